#!/usr/bin/env bash
# Maven calls this in generate-sources: it unpacks the AARs that Maven copied to target/aars (classes into
# target/classes, test-only ones into target/test-classes, androidx last), compiles src/main/res with the
# AARs' res/ through Debian's aapt into R.java for the app and every library package plus a resource apk,
# and writes the test_config.properties through which Robolectric loads that apk.
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=$1
T=$PWD/target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/assets"
res=(); pkgs=()
for aar in $(ls "$T"/aars/*.aar | grep -v /androidx; ls "$T"/aars/androidx*.aar); do
    name=$(basename "$aar" .aar); dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        dest=$T/classes; case $name in androidx.test*) dest=$T/test-classes ;; esac
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # unzip exits 11 when a jar has no META-INF to exclude
            [ -f "$jar" ] && { unzip -qo "$jar" -d "$dest" -x 'META-INF/*' || [ $? = 11 ]; }
        done
        [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$T/assets/"
    fi
    case $name in androidx.test*) continue ;; esac
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    # androidx resources repeat the support library's attrs in other formats; their R classes are generated
    # from the app's table (--extra-packages), so only the support and other libraries' res/ go in.
    case $name in androidx*) continue ;; esac
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
for jar in "$T"/asset-jars/*.jar; do unzip -qo "$jar" 'assets/*' -d "$T/jar-assets" 2>/dev/null || true; done
[ -d "$T/jar-assets/assets" ] && cp -r "$T/jar-assets/assets/." "$T/assets/"
# androidx code names ids of its own res (ViewCompat: accessibility_custom_action_0 ...): take just the ids
mkdir -p "$T/androidx-ids/values"
{ echo '<resources>'; cat "$T"/aar/androidx*/res/values/values.xml | grep -o '<item name="[^"]*" type="id"/>' | sort -u; echo '</resources>'; } > "$T/androidx-ids/values/values.xml"
res+=(-S "$T/androidx-ids")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.bellerio.azcr | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res[@]}" -J "$T/generated-sources/r" --extra-packages "$extra" \
    -A "$T/assets" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.bellerio.azcr
PROPS
