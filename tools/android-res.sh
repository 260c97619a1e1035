#!/usr/bin/env bash
# Runs in generate-sources (see pom.xml), after maven-dependency-plugin copied every AAR to target/aar-files/{main,test}/.
#  1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes), so javac,
#     kotlinc and surefire see them without any Maven extension;
#  2. runs aapt2 over every AAR's res/ + src/main/res (app last = highest priority) and writes
#     R.java for the app package and for every library package (--extra-packages), plus the linked
#     resources apk target/android/resources.ap_;
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
APP_PACKAGE="$1"; ANDROID_ALL_JAR="$2"
T=target; A=$T/android
mkdir -p $T/classes $T/test-classes/com/android/tools $A $T/generated-sources/r

# --- 0. unzip each AAR once: target/aar-files/{main,test}/x.aar -> target/aars{,-test}/x/
for kind in main test; do
  out=$T/aars; [ $kind = test ] && out=$T/aars-test
  mkdir -p $out
  for f in $T/aar-files/$kind/*.aar; do
    [ -e "$f" ] || continue
    d=$out/$(basename "$f" .aar)
    [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; unzip -qo "$f" -d "$d"; }
  done
done

# --- 1. classes
stamp=$A/classes.stamp
if [ ! -f $stamp ] || [ -n "$(find $T/aars $T/aars-test -mindepth 1 -maxdepth 1 -newer $stamp 2>/dev/null | head -1)" ]; then
  for d in $T/aars/*/ ; do
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  done
  for d in $T/aars-test/*/ ; do
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/test-classes; done
  done
  touch $stamp
fi

# --- 2. framework resources for aapt2 -I: API 35 resources.arsc + AndroidManifest.xml from Robolectric's
#        android-all jar (there is no android.jar here; the arsc carries the public framework ids).
#        Debian's aapt2 (Android 10 code) cannot read the Android-14+ table layout (16-bit offsets, compact
#        entries), so tools/arsc-downgrade.py rewrites the table into the old layout first (same ids and values).
FW=$A/framework-res-35-legacy.apk   # new name: a cached apk of the Google-aapt2 build would not load
if [ ! -f $FW ]; then
  rm -rf $A/fw && mkdir -p $A/fw && unzip -qo "$ANDROID_ALL_JAR" resources.arsc AndroidManifest.xml -d $A/fw
  python3 tools/arsc-downgrade.py $A/fw/resources.arsc $A/fw/resources.old.arsc
  mv $A/fw/resources.old.arsc $A/fw/resources.arsc
  (cd $A/fw && zip -q -0 ../framework-res-35-legacy.apk resources.arsc AndroidManifest.xml)
fi
# aapt2 of Debian's package `aapt` (bookworm 1:10.0.0+r36-10, "2.19-debian"): a native build on amd64 and arm64.
AAPT2=${AAPT2:-aapt2}
command -v "$AAPT2" >/dev/null || { echo "android-res: $AAPT2 missing: apt-get install -y aapt" >&2; exit 1; }

# --- 3. aapt2 compile (one flat zip per library, cached) + link (libraries as overlays, app last = wins)
#        tools/res-preprocess.py first expands <macro> (material >= 1.6 uses them; aapt2 2.19 predates them):
#        it prints each res dir to compile, a rewritten copy under $A/res-pp/ where needed.
FLAT=$A/flat-debian   # not $A/flat: .flat files written by a newer aapt2 are not readable by 2.19
mkdir -p $FLAT
OVERLAYS=(); PKGS=(); NAMES=(); DIRS=()
for d in $T/aars/*/ ; do
  n=$(basename "$d")
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then NAMES+=("$n"); DIRS+=("$d"res); fi
  p=$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && [ -s "$d"R.txt ] && PKGS+=("$p")
done
mapfile -t SRC < <(python3 tools/res-preprocess.py $A/res-pp "${DIRS[@]}" src/main/res)
[ ${#SRC[@]} -eq $(( ${#DIRS[@]} + 1 )) ] || { echo "android-res: res-preprocess failed" >&2; exit 1; }
for i in "${!NAMES[@]}"; do
  z=$FLAT/${NAMES[$i]}.zip
  [ -f $z ] || $AAPT2 compile --dir "${SRC[$i]}" -o $z
  OVERLAYS+=(-R $z)
done
rm -f $FLAT/app.zip && $AAPT2 compile --dir "${SRC[${#DIRS[@]}]}" -o $FLAT/app.zip
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
$AAPT2 link -I $FW --manifest src/main/AndroidManifest.xml \
  "${OVERLAYS[@]}" -R $FLAT/app.zip --auto-add-overlay \
  --java $T/generated-sources/r --extra-packages "$EXTRA" --output-text-symbols $A/R.txt -A src/main/assets \
  --min-sdk-version 24 --target-sdk-version 34 --version-code 1 --version-name 1.0 \
  -o $A/resources.ap_

# --- 4. Robolectric build-system integration
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$A/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res: $(( ${#OVERLAYS[@]} / 2 )) library res dirs, ${#PKGS[@]} library R packages"
