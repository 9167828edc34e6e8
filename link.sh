#!/bin/sh
# Links src/main/res into target/resources.ap_ at the ids of R.java. $1: the local Maven repository.
set -e
mkdir -p target/public/values target/monitor
awk '/static final class/ { type = $5 }
    / int .* = / { sub(";", "", $7); printf "    <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, $5, $7 }
    BEGIN { print "<resources>" } END { print "</resources>" }' \
    src/main/java/com/mintegral/msdk/mtgbid/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
    -I "$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" \
    -F target/resources.ap_
cd target/monitor && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
