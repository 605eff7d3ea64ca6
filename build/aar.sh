#!/usr/bin/env bash
# Unpacks each AAR's classes.jar onto the class path (test-only AARs onto the test one) and runs
# aapt once over the app's resources and every AAR's, making R.java and the resource apk that
# Robolectric loads.
set -eu
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar/x
res=(-S src/main/res); pkgs=""
for aar in $t/aar/all/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aar/x/$name
  rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
  out=$t/test-classes; [ -f "$t/aar/main/$name.aar" ] && out=$t/classes
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $out
  [ -f "$t/aar/main/$name.aar" ] || continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+="${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package com.myproject \
  --extra-packages "$pkgs" -J $t/generated-sources/r -F $t/resources.apk
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
EOF
