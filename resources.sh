#!/bin/sh
# Run by Maven (antrun, generate-sources) after the AARs are copied to target/aar. Maven puts no
# AAR on a class path, so each one is unpacked: its classes go to target/classes (the test-only
# androidx ones to target/test-classes), and aapt compiles the app's resources with theirs into R
# for the app's package and each AAR's package, and into the resource apk that Robolectric loads.
set -e
T=target
rm -rf $T/aars $T/generated-sources/r
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r
res="-S src/main/res"
pkgs=""
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aars/$name
    unzip -qo "$aar" -d "$dir"
    case $name in
        androidx.*) out=$T/test-classes ;;
        *) out=$T/classes ;;
    esac
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$out"
    [ ! -d "$dir/res" ] || res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "${pkgs#:}"
