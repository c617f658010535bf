#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Unpacks the AAR libraries that Maven copied into
# TARGET/aar, puts their classes where javac and the tests find them (Maven puts no AAR on a class
# path), and links the resources with Debian's aapt: R.java for the app and for each library, and
# TARGET/resources.ap_ (resources and merged assets) that Robolectric loads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
rm -rf "$aar/x" "$target/assets" "$target/generated-sources/r"
mkdir -p "$aar/x" "$target/assets" "$target/generated-sources/r" "$target/classes" \
    "$target/test-classes/com/android/tools"
cp -r "$root/src/main/assets/." "$target/assets/"
res=()
pkgs=()
for f in "$aar"/all/*.aar; do
    name=$(basename "$f" .aar)
    d=$aar/x/$name
    unzip -qo "$f" -d "$d"
    # The app's libraries go with its classes; test-only ones (androidx.test monitor) with the tests'.
    out=$target/test-classes
    [ -e "$aar/main/$name.aar" ] && out=$target/classes
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$target/assets/"
    if [ -d "$d/res" ] && [ "$out" = "$target/classes" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res[@]}" -A "$target/assets" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.KP97.GBWhats
PROPS
