#!/bin/bash
# Packages the resources with R.java's ids; $1: Maven's local repository.
set -e
g=target/res
rm -rf $g && mkdir -p $g/values $g/raw
awk 'BEGIN { print "<resources>" } END { print "</resources>" } /class / { t = $5 }
  / int / { n = $4; sub(/;/, "", $6); if (t == "style") gsub(/_/, ".", n); print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>" }' \
  src/main/java/tech/galdevex/tuybox/R.java > $g/values/public.xml
npm ci --legacy-peer-deps
for f in node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf; do
  n=${f%.ttf}; n=${n,,}; n=${n//[@-]/}; cp $f $g/raw/${n//\//_}.ttf
done
unzip -oq $1/androidx/test/monitor/1.7.2/monitor-1.7.2.aar classes.jar -d target && unzip -oq target/classes.jar -d target/test-classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S $g --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
