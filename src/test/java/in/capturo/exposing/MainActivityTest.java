/*
 * Robolectric test that resolves the package's launcher intent, starts MainActivity through it,
 * and checks its title, icon and theme against resources. The manifest declares the splash theme
 * while the running activity reports AppTheme, which shows the swap done in onCreate.
 */
package in.capturo.exposing;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesUnderSplashThemeThenSwitchesToAppTheme() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() runs create, start and resume, so setTheme in onCreate has already run before the
    // assertions.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals(R.style.Theme_App_SplashScreen,
        app.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
  }
}
