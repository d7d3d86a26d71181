#!/usr/bin/env bash
# Called by the pom (generate-sources). Puts the AARs' classes on the class path and makes the
# R classes and the resource APK that Robolectric reads, with Debian's aapt2:
#   android.sh <target dir> <min sdk> <target sdk>
# AARs come from target/aars (main) and target/test-aars (test only); their classes.jar and
# libs/*.jar are unpacked into target/classes or target/test-classes.
set -euo pipefail
target=$1; min_sdk=$2; target_sdk=$3
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/android; rm -rf "$work"; mkdir -p "$work/flat" "$work/jars" "$target/classes" "$target/test-classes"

unpack() { # <aar> <classes dir>
  local aar=$1 out=$2 name; name=$(basename "$aar" .aar)
  mkdir -p "$work/jars/$name"; unzip -qo "$aar" 'classes.jar' 'libs/*.jar' -d "$work/jars/$name" 2>/dev/null || true
  for jar in "$work/jars/$name"/classes.jar "$work/jars/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then # 11: none of the signature files was there
      unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$out" || [ $? -eq 11 ]
    fi
  done
}

packages=(); flats=()
# Dependencies first, as the pom orders them; with -R the last one wins.
for aar in "$target"/aars/*.aar; do
  unpack "$aar" "$target/classes"
  name=$(basename "$aar" .aar)
  mkdir -p "$work/aar/$name"; unzip -qo "$aar" 'AndroidManifest.xml' 'res/*' -d "$work/aar/$name" 2>/dev/null || true
  pkg=$(grep -o 'package="[^"]*"' "$work/aar/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$work/aar/$name/res" ]; then
    aapt2 compile --dir "$work/aar/$name/res" -o "$work/flat/$name.flat.zip"
    flats+=(-R "$work/flat/$name.flat.zip")
  fi
done
for aar in "$target"/test-aars/*.aar; do unpack "$aar" "$target/test-classes"; done

app_flat=()
if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.flat.zip"
  app_flat=(-R "$work/flat/app.flat.zip")
fi
packages+=(com.dalrolio.eauction.presentation)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p "$target/generated-sources/r"
aapt2 link -o "$target/eauction.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --min-sdk-version "$min_sdk" --target-sdk-version "$target_sdk" --auto-add-overlay --non-final-ids \
  --java "$target/generated-sources/r" --extra-packages "$extra" "${flats[@]}" "${app_flat[@]}"

# Where Robolectric finds the manifest and the resources.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/eauction.ap_
android_custom_package=com.dalrolio.eauction
PROPS
