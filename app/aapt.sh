#!/usr/bin/env bash
# Makes the R classes and resources.ap_ with Debian's aapt, from src/main/res together with the AARs' res, and the
# test_config.properties through which Robolectric finds them. Run from the project's root: aapt.sh TARGET AARS
set -euo pipefail
target=$1 aars=$2
packages=com.rileyedu.app:com.zycx.video
res=(-S src/main/res)
for aar in "$aars"/*/; do
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  if [ -s "$aar/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")
  fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --extra-packages "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.evratix.thinksnsplus
END
