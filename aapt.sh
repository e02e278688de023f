#!/usr/bin/env bash
# Makes R for the app and for every library package, and packs the resources that Robolectric
# loads (binary mode), with Debian's aapt against Debian's framework-res.apk.
# Each AAR is unpacked first: its classes.jar into the class output, its res/ for aapt.
# $1: folder of the AARs, $2: Maven's target folder, $3: the class output folder.
set -euo pipefail
aars=$1; target=$2; classes=$3; root=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r; out=$target/test-classes
mkdir -p "$gen" "$out/com/android/tools"

res=(-S "$root/src/main/res"); pkgs=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
    fi
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    "${res[@]}" -A "$root/src/main/assets" \
    -J "$gen" --extra-packages "$extra" \
    -F "$target/policing.ap_"

cat > "$out/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/policing.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.example.lenovo.policing
PROPS
