#!/bin/bash
# Runs in Maven's generate-sources phase: unpacks the AARs that Maven copied to target/aar
# (their classes go on the class path through target/classes), then has aapt make R for the app
# and for each library package with resources, and packages the resources and assets for Robolectric.
set -e
cd "$(dirname "$0")/.."
T=target
A=$T/aar
rm -rf $A/x $T/generated-sources/r
mkdir -p $A/x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=""
for f in $A/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d $A/x/$n
  if [ -f $A/x/$n/classes.jar ]; then unzip -qqo $A/x/$n/classes.jar -d $T/classes; fi
  if [ -d $A/x/$n/res ]; then res="$res -S $A/x/$n/res"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.recyclerview:androidx.viewpager2:com.bumptech.glide:com.youth.banner
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zenrofen.yizhongzixun
android_resource_apk=$PWD/$T/resources.ap_
PROPS
