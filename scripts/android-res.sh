#!/bin/bash
# Android resource step (run by maven-antrun at generate-sources).
# 1) unzip every target/aar-files/*.aar into target/aars/<file>/ and its classes.jar and
#    libs/*.jar into target/classes (on every classpath);
# 2) compile src/main/res with every AAR's res/ using Debian's aapt (v1) into
#    target/resources.ap_, pinning the ids of the committed R classes (public.xml, two passes);
#    with the libraries' manifests merged into the app's;
# 3) write one R.java per library package from its R.txt; the committed R classes
#    (com.renbera.general, androidx.recyclerview, com.prof.rssparser) are the ones compiled.
# usage: android-res.sh <project basedir>
set -euo pipefail
BASE=${1:-$(pwd)}
T=$BASE/target
AARS=$T/aars
GEN=$T/generated-sources/aapt
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$GEN"; mkdir -p "$GEN" "$AARS" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || [ $? -eq 11 ]
    [ -d "$d/res" ] && python3 "$BASE/scripts/fix-res.py" "$d/res"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null
    done
  fi
done
STAGED=$T/res-staged
rm -rf "$STAGED"; mkdir -p "$STAGED/values"; cp -r "$BASE/src/main/res/." "$STAGED/"
python3 "$BASE/scripts/fix-res.py" "$STAGED"
# framework resources newer than Debian's Android-10 framework-res.apk (android:lStar, ...)
ANDROID_ALL=${ANDROID_ALL:-$(ls "$HOME"/.m2/repository/org/robolectric/android-all/*/android-all-*.jar | head -1)}
if [ ! -f "$T/android-compat.apk" ]; then
  python3 "$BASE/scripts/android-compat.py" "$ANDROID_ALL" "$FW" "$T/android-compat"
  aapt package -x -f -M "$T/android-compat/AndroidManifest.xml" -S "$T/android-compat/res" -F "$T/android-compat.apk"
fi
# the app's file of a resource overrides a library's file of it in another format (png over xml)
( cd "$STAGED" && find . -type f -path './*/*' ) | while read -r f; do
  for lib in "$AARS"/*/res; do
    for other in "$lib/${f%.*}".*; do if [ -e "$other" ] && [ "$other" != "$lib/$f" ]; then rm -f "$other"; fi; done
  done
done
S_ARGS=(-S "$STAGED"); RES_DIRS=("$STAGED")
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res") && RES_DIRS+=("$d/res")
done
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# the libraries' manifests merged into the app's (Robolectric reads target/AndroidManifest.xml)
python3 "$BASE/scripts/merge-manifest.py" "$BASE/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml" "$AARS"/*/
run_aapt() {
  aapt package -f -m --auto-add-overlay -M "$T/AndroidManifest.xml" \
    "${S_ARGS[@]}" "${ASSETS[@]}" -I "$FW" -I "$T/android-compat.apk" \
    --output-text-symbols "$T" --min-sdk-version 24 --target-sdk-version 34 "$@" 2> "$T/aapt.log" \
    || { grep -v 'ResourceType W\|Package not found for resource' "$T/aapt.log" >&2; exit 1; }
}
mkdir -p "$T/aapt-pass1"
run_aapt -J "$T/aapt-pass1"
COMMITTED=("$BASE/src/main/java/com/renbera/general/R.java" "$BASE/src/main/java/androidx/recyclerview/R.java" "$BASE/src/main/java/com/prof/rssparser/R.java")
ATTR_TYPE=$(python3 "$BASE/scripts/public-xml.py" "$T/R.txt" "$STAGED/values/public.xml" "${COMMITTED[@]}" -- "${RES_DIRS[@]}")
run_aapt -J "$GEN" -F "$T/resources.ap_"
[ "$ATTR_TYPE" = 1 ] || python3 "$BASE/scripts/retype.py" "$T/resources.ap_" "$T/R.txt" 1 "$ATTR_TYPE"
# the committed R classes are compiled, not aapt's copies
rm -f "$GEN/com/renbera/general/R.java"
python3 "$BASE/scripts/lib-r.py" "$T/R.txt" "$GEN" "$AARS"/*/
rm -rf "$GEN/androidx/recyclerview" "$GEN/com/prof/rssparser"
