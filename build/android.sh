#!/usr/bin/env bash
# Android build step for Maven: unpacks each AAR's classes into the class path and links the app's
# resources with Debian's aapt, giving R.java and the resource APK that Robolectric loads.
set -euo pipefail
target=$1 gen=$2 base=$(cd "$(dirname "$0")/.." && pwd)
res=() dirs=() packages=()
for kind in main test; do
  classes=$target/classes; [ $kind = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  for aar in "$target"/aar/$kind/*.aar; do
    dir=$target/aar/$kind/$(basename "$aar" .aar)
    rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
    # unzip -n keeps the first copy of a class, so androidx's copies win over support-v4's
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -n "$jar" -x 'META-INF/*' -d "$classes"
    done
    [ $kind = main ] || continue
    if [ -d "$dir/res" ]; then
      # aapt 1 reads neither <id name=".."/> nor a format on an android: attr in a declare-styleable
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
      res+=(-S "$dir/res") dirs+=("$dir/res")
    fi
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
done
# aapt 1 rejects @id/x before x is declared, so every id that a layout names is declared up front
ids=$target/aar/ids/values
mkdir -p "$ids" "$gen"
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$base/src/main/res" "${dirs[@]}" \
    | sed -E 's#@\+?id/##' | sort -u | sed -E 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/ids.xml"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" -S "$target/aar/ids" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$extra" -F "$target/resources.ap_"
config=$target/test-classes/com/android/tools
mkdir -p "$config"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=velmetia.stayfit\n' \
  "$base/src/main/AndroidManifest.xml" "$target/resources.ap_" > "$config/test_config.properties"
