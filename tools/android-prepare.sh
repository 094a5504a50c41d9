#!/usr/bin/env bash
# Android build steps Maven has no plugin for; run by exec-maven-plugin in phase initialize.
#  1. unpack each AAR that maven-dependency-plugin copied to target/aar-files/ into target/aar/<name>/
#  2. unzip its classes.jar (and libs/*.jar) into target/classes, so the classes are on the compile
#     and test class paths
#  3. link the app's resources with those of every AAR using Debian's aapt (v1):
#     target/generated-sources/aapt/**/R.java (the app package and every library package that has
#     resources) and target/aapt/resources.ap_ (binary manifest, resources.arsc, compiled res/),
#     which Robolectric loads via src/test/resources/com/android/tools/test_config.properties.
# Usage: android-prepare.sh <project basedir>
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk   # API 29 framework resources
if ! command -v aapt >/dev/null || [ ! -f "$fw" ] || ! command -v unzip >/dev/null; then
  echo "android-prepare.sh: needs Debian's aapt, android-framework-res and unzip:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

# 1 + 2
mkdir -p "$t/aar" "$t/classes"
for f in "$t"/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ] || [ ! -d "$t/classes/META-INF" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    # what aapt2 accepts and aapt v1 rejects, fixed in the AAR's res: in values, <id name="x"/>
    # (v1: <item type="id" name="x"/>) and a format on a framework attr (<attr format=".."
    # name="android:x"/>); elsewhere, forward references "@id/x" to an id declared further down
    # (v1 needs "@+id/x")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes"
    done
    touch "$d/.unpacked"
  fi
done

# 3
gen=$t/generated-sources/aapt
rm -rf "$gen" "$t/aapt"
mkdir -p "$gen" "$t/aapt"
res=(-S "$base/src/main/res")    # app first: with aapt v1 the first -S wins over later (overlay) ones
pkgs=()
for d in "$t"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
  fi
  # a library whose R.txt lists symbols uses its own R class: have aapt generate one for it
  if [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  "${res[@]}" "${assets[@]}" \
  -J "$gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$t/aapt/resources.ap_"
echo "android-prepare.sh: $(ls "$t"/aar-files/*.aar | wc -l) AARs; linked $(( ${#res[@]} / 2 )) res dirs; R classes for $(( ${#pkgs[@]} + 1 )) packages"
