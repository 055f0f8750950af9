#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies, puts their classes
# on the class path (target/classes), and links the app's and the libraries' resources with
# Debian's aapt into target/resources.apk, generating the R classes and Robolectric's config.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes/com/android/tools $T/generated-sources/r
res_args=()
packages=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    done
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Debian's aapt is older than these libraries: it links no attribute newer than its
        # framework-res.apk (API 29), knows no <id>/<macro> tags and no format on a framework attr.
        values=$(ls "$dir"/res/values/values.xml 2>/dev/null || true)
        rm -rf "$dir"/res/*-v3[0-9]
        grep -rlE 'android:lStar' "$dir/res" | xargs -r sed -i -E '/android:lStar/d'
        grep -rl '"@id/' "$dir/res" | xargs -r sed -i 's#"@id/#"@+id/#g'
        if [ -n "$values" ]; then
            sed -n -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s\#@macro/\1\\b\#\2\#g#p' "$values" > $T/macros.sed
            [ -s $T/macros.sed ] && grep -rl '@macro/' "$dir/res" | xargs -r sed -i -f $T/macros.sed
            sed -i -E -e '/<macro /d' -e 's#<id name=#<item type="id" name=#' \
                -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#' "$values"
        fi
        res_args+=(-S "$dir/res")
        packages+=("$package")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    ${extra:+--extra-packages "$extra"} \
    -J $T/generated-sources/r -F $T/resources.apk
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=ru.ixmevia.newyear2012
PROPS
# The lStar attribute of the platform (API 31) was dropped above; androidx reads its index, so it
# is pointed at the library's own lStar attribute in the same styleable.
grep -rlE 'ColorStateListItem_lStar *=' $T/generated-sources/r | xargs -r sed -i -E \
    's#^(\s*)public static (final )?int ColorStateListItem_lStar *= *([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#'
