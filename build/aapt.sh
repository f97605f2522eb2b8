#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar-main and target/aar-test, puts their classes
# on the class path (target/classes, target/test-classes) and runs aapt once over the app's
# resources and the AARs' resources: R for every package, and the resource apk Robolectric reads.
set -euo pipefail
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
res=(-S src/main/res)
pkgs=()
for aar in $T/aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ -f "$T/aar-main/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/*' >/dev/null; fi
    done
  fi
  if [ -f "$T/aar-main/$name.aar" ]; then
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
