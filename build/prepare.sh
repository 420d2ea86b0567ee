#!/usr/bin/env bash
# Generates what Maven compiles: the AARs' classes and resources, R from aapt, and the source
# tree of src/main/java less the files that build/pending.txt names.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. The first commit's sources, less the pending list.
rm -rf $T/src-main && mkdir -p $T/src-main
(cd src/main/java && find . -name '*.java' -o -name '*.kt') | sed 's|^\./||' | sort > $T/all-sources.txt
grep -v '^#' build/pending.txt | sed '/^$/d' | sed 's|^src/main/java/||' | sort > $T/pending-sources.txt || true
comm -23 $T/all-sources.txt $T/pending-sources.txt > $T/built-sources.txt
tar -C src/main/java -cf - -T $T/built-sources.txt | tar -C $T/src-main -xf -

# 2. The AARs: classes onto the class path, res/ to aapt (with the fixes aapt v1 needs).
rm -rf $T/classes && mkdir -p $T/classes $T/aar-res
RES_ARGS=()
PKGS=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]+)"|<attr name="\1"|g' \
      -e 's|<attr name="(android:[^"]+)" format="[^"]*"|<attr name="\1"|g' {} + 2>/dev/null || true
    # API 31's android:lStar is unknown to the framework-res of API 29 that aapt links against.
    find "$dir/res" -name '*.xml' -exec sed -i -E -e '/<attr name="android:lStar"\/>/d' -e 's| android:lStar="[^"]*"||g' {} + 2>/dev/null || true
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's|"@id/|"@+id/|g' {} + 2>/dev/null || true
  fi
  [ -f "$dir/classes.jar" ] && (cd $T/classes && unzip -qq -o "../aar-res/$name/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
  # Kotlin finds an AAR's top-level functions (viewModelScope, lifecycleScope...) through its module file.
  [ -f "$dir/classes.jar" ] && (cd $T/classes && unzip -qq -o "../aar-res/$name/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 3. R for the app's packages and each library's package.
EXTRA=$(printf '%s\n' "${PKGS[@]}" $(cat build/r-packages.txt) | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --custom-package me.yidui --extra-packages "$EXTRA" \
  -F $T/resources.ap_

# 4. Robolectric's view of the build.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=me.yidui
PROPS
