#!/usr/bin/env bash
# Links the app's resources with every AAR's resources through Debian's aapt (v1):
# the R classes (app and libraries, final ids), the resources .apk that Robolectric loads,
# and Robolectric's test_config.properties. Also puts each AAR's classes.jar on the class path.
set -euo pipefail
framework="$1"
cd "$(dirname "$0")/.."
t=$(realpath --relative-to=. "${2:-target}")
mkdir -p $t/aars $t/test-aars
mkdir -p $t/classes $t/test-aar-classes $t/aar-res $t/generated-sources/r $t/test-classes/com/android/tools

for a in $t/aar-files/*.aar $t/test-aar-files/*.aar; do
  [ -f "$a" ] || continue
  case "$a" in $t/test-aar-files/*) d=$t/test-aars ;; *) d=$t/aars ;; esac
  name=$(basename "$a" .aar)
  [ -d "$d/$name" ] || unzip -qo "$a" -d "$d/$name"
done

# AAR classes: main ones into target/classes, test ones (androidx.test) beside the test classes
for d in $t/aars/*/ $t/test-aars/*/; do
  [ -d "$d" ] || continue
  case "$d" in $t/test-aars/*) out=$t/test-aar-classes ;; *) out=$t/classes ;; esac
  stamp="$d/.unpacked"
  if [ ! -e "$stamp" ]; then
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$out"
    done
    touch "$stamp"
  fi
done

# AAR resources, with the two forms aapt v1 rejects rewritten
sources=(-S src/main/res)
packages=()
for d in $t/aars/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -d "$t/aar-res/$name" ]; then
      cp -r "$d/res" "$t/aar-res/$name"
      find "$t/aar-res/$name" -path '*/values*/*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' {} +
    fi
    sources+=(-S "$t/aar-res/$name")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${sources[@]}" -I "$framework" \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=in.cdac.ners.mdt.national
PROPS
