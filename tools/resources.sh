#!/bin/bash
# Resource step of the build (pom.xml, execution "resources" at generate-sources, after the AARs are copied
# to target/aar and the sources to target/src):
#  1. the AARs' res/ folders, R.txt and package names are copied to target/res-libs/ in the form
#     Debian's aapt (Android 10) reads (tools/Resources.java prep);
#  2. aapt builds the resource table of src/main/res (ids of the first commit's R.java held by
#     res/values/public.xml) merged with the library resources, the manifest and src/main/assets into
#     target/resources.ap_, and writes the app's R.java (into target/src, where the first commit's
#     R.java, listed in build/left-out.txt, would stand) and R.txt;
#  3. each library's R class is written into target/src from its R.txt with the table's ids
#     (tools/Resources.java rclasses);
#  4. com/android/tools/test_config.properties points Robolectric (binary resources) at the table.
# Needs Debian's packages aapt and android-framework-res.
# Usage: tools/resources.sh BASEDIR BUILD_DIR JAVA_BIN
set -euo pipefail
BASE=${1:-$(cd "$(dirname "$0")/.." && pwd)}
TARGET=${2:-$BASE/target}
JAVA=${3:-java}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.velrovan.rsvbible

command -v aapt >/dev/null || { echo "[resources] aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "[resources] $FRAMEWORK is missing: apt-get install android-framework-res" >&2; exit 1; }

LIBS=$TARGET/res-libs
GEN=$TARGET/generated-sources/r
mkdir -p "$TARGET" "$GEN"

# framework attributes that this aapt knows (Android 10)
aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' \
    | sort -u > "$TARGET/framework-attrs.txt"

"$JAVA" "$BASE/tools/Resources.java" prep "$TARGET/aar" "$LIBS" "$TARGET/framework-attrs.txt"

# app resources first (they win over a library's of the same name), then every library's
S_ARGS=(-S "$BASE/src/main/res")
while read -r dir; do [ -n "$dir" ] && S_ARGS+=(-S "$dir"); done < "$LIBS/dirs.txt"

rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" \
    "${S_ARGS[@]}" \
    -A "$BASE/src/main/assets" \
    -I "$FRAMEWORK" \
    -F "$TARGET/resources.ap_" \
    -J "$GEN" --output-text-symbols "$GEN"

# the app's R: aapt writes it into $GEN (with or without the package folders)
R_JAVA=$(find "$GEN" -name R.java | head -1)
mkdir -p "$TARGET/src/com/velrovan/rsvbible"
cp "$R_JAVA" "$TARGET/src/com/velrovan/rsvbible/R.java"

# the libraries' R classes
"$JAVA" "$BASE/tools/Resources.java" rclasses "$GEN/R.txt" "$LIBS" "$TARGET/src" "$APP_PACKAGE"

# Robolectric: binary resources from the table
CONF=$TARGET/test-classes/com/android/tools
mkdir -p "$CONF"
cat > "$CONF/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$APP_PACKAGE
EOF
echo "[resources] table $TARGET/resources.ap_ ($(grep -c '' "$GEN/R.txt") symbols); dropped newer framework attributes: $(grep -c '' "$LIBS/dropped.txt" || true)"
