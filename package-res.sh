#!/bin/sh
# Packages the manifest and res with aapt at the ids R.java gives, and puts androidx.test:monitor's
# classes beside the tests. $1: the local Maven repository.
set -e
rm -rf target/res
cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" } / class / { t = $5 } / int / {
  n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>" } END { print "</resources>" }' \
  src/main/java/in/capturo/exposing/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I "$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" -F target/app.ap_
cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
