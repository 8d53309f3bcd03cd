#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).
#  1. unzips every AAR that maven-dependency-plugin copied to target/aar, and puts its
#     classes.jar (and libs/*.jar) into target/classes, so kotlinc, javac and surefire see
#     them (Maven itself puts no AAR on a class path);
#  2. rewrites AAR resources that Debian's aapt (aapt1, API 29 framework) rejects
#     (tools/android-res-compat.py: <id> shorthand, <macro>, android:lStar, ...);
#  3. runs aapt once over app + AAR res dirs (one shared resource table): R.java for the app
#     package and its extra packages, target/resources.ap_ and target/R.txt; then
#     tools/android-r.py writes each AAR package's R.java from its own R.txt;
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources).
# usage: android-res.sh BASEDIR BUILDDIR APP_EXTRA_PACKAGES (colon-separated, may be empty)
set -euo pipefail
BASE=$1; OUT=$2; EXTRA=${3:-}
TOOLS=$(cd "$(dirname "$0")" && pwd)
AAR=$OUT/aar            # the .aar files
X=$OUT/aar-x            # each unzipped into X/<file name>/
GEN=$OUT/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
STAMP=$OUT/android-res.stamp

command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-res.sh: needs Debian's aapt and framework-res.apk:" \
       "apt-get update && apt-get install -y aapt android-framework-res" >&2; exit 1; }

# Up to date? (inputs: app res, manifest, the AAR files)
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$MANIFEST" "$AAR" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-res.sh: up to date"; exit 0
fi
t0=$(date +%s)
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$OUT/classes"

res_args=(-S "$BASE/src/main/res")   # first -S wins: app resources override the libraries'
lib_r=(); lib_res=()
n=0
for f in "$AAR"/*.aar; do
  [ -f "$f" ] || continue
  d=$X/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d" -x 'jni/*' 'assets/*' 'proguard.txt' 'lint.jar' 'public.txt' 'META-INF/*' || true
  # published against the old support library: rename its classes as Jetifier would
  case $(basename "$f") in refresh-*) python3 "$TOOLS/jetify.py" "$d/classes.jar" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$OUT/classes"; fi
  done
  n=$((n+1))
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res"); lib_res+=("$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && lib_r+=("$p=$d/R.txt")
  fi
done
# AAR resources are written for aapt2 and newer SDKs: rewrite what aapt1 (API 29) rejects
[ ${#lib_res[@]} -eq 0 ] || python3 "$TOOLS/android-res-compat.py" "${lib_res[@]}"
rm -rf "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/classes/META-INF/versions" "$OUT/classes/module-info.class"

assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
python3 "$TOOLS/android-r.py" "$OUT/R.txt" "$GEN" "${lib_r[@]}"

# 4. Robolectric reads this from the test class path (as with AGP's includeAndroidResources)
cfg=$OUT/test-classes/com/android/tools
mkdir -p "$cfg"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$app_pkg
EOF
touch "$STAMP"
echo "android-res.sh: $n AARs, ${#lib_r[@]} library R classes, $(( $(date +%s) - t0 ))s"
