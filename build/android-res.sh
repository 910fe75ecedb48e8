#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied every AAR
# (main: target/aar/main/<artifactId>.aar, test: target/aar/test/<artifactId>.aar).
#  1. puts each AAR's classes.jar (and libs/*.jar) contents into target/classes (test AARs: target/test-classes),
#  2. compiles the app's res/ plus every AAR's res/ with aapt v1 against framework-res.apk (API 29) into
#     target/generated-sources/aapt/**/R.java (app package + --extra-packages) and target/resources.ap_.
set -euo pipefail
basedir=$1; target=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aar=$target/aar; gen=$target/generated-sources/aapt; stage=$target/aapt-res
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. unpack each copied AAR into a directory of the same name
unz() { # $1 = zip, $2 = dest dir
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else mkdir -p "$2"; (cd "$2" && jar xf "$1"); fi
}
for f in "$aar"/main/*.aar "$aar"/test/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}; rm -rf "$d"; unz "$f" "$d"
done

# 0b. aapt2-only syntax in library values that aapt v1 rejects, fixed in our unpacked copies:
#   <id name="x"/>                      -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#   <attr format="float" name="android:alpha"/> inside declare-styleable -> no format ("has already been defined")
#   forward references "@id/x" (x declared later as @+id/x) in layouts etc. -> "@+id/x" ("No resource found")
find "$aar/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
find "$aar/main" -path '*/res/*' -name '*.xml' -not -path '*/res/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# 1. library classes onto the class path: into the app's own output directories
explode() { # $1 = dir of unpacked AARs, $2 = class output dir
  mkdir -p "$2"
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unz "$j" "$2"
    done
  done
  rm -rf "$2/META-INF"  # library MANIFEST.MF / *.version files are not wanted in the app's output
}
explode "$aar/main" "$target/classes"
[ -d "$aar/test" ] && explode "$aar/test" "$target/test-classes"

# 2. resources. aapt v1 does not know res/navigation: stage the app's res with navigation/ moved into xml/.
rm -rf "$stage" "$gen"; mkdir -p "$stage" "$gen"
cp -r "$basedir/src/main/res" "$stage/app"
navs=()
if [ -d "$stage/app/navigation" ]; then
  mkdir -p "$stage/app/xml"
  for f in "$stage/app/navigation"/*.xml; do n=$(basename "$f" .xml); navs+=("$n"); mv "$f" "$stage/app/xml/$n.xml"; done
  rmdir "$stage/app/navigation"
  grep -rl '@navigation/' "$stage/app" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
find "$stage/app" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
# merged manifest (app + library components such as Picasso's PicassoProvider): used by aapt and by Robolectric
java "$basedir/build/MergeManifests.java" "$target/AndroidManifest.xml" "$basedir/src/main/AndroidManifest.xml" "$aar"/main/*/AndroidManifest.xml
res_args=(-S "$stage/app"); pkgs=()
for d in "$aar/main"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); pkgs+=("$pkg"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$target/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
{ set +x; } 2>/dev/null
# keep R.navigation.<graph> for app code: same ids as the R.xml.<graph> entries aapt made
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$basedir/src/main/AndroidManifest.xml" | head -1)
if [ ${#navs[@]} -gt 0 ]; then
  for r in "$gen/$(echo "$app_pkg" | tr . /)/R.java"; do
    fields=""
    for n in "${navs[@]}"; do
      v=$(awk '/public static final class xml /{x=1} x && /public static final int '"$n"'=/{print; exit}' "$r" | sed 's/.*=\(0x[0-9a-f]*\);.*/\1/')
      fields="$fields        public static final int $n=$v;\n"
    done
    sed -i '$ d' "$r"   # drop the closing brace of class R
    printf "    public static final class navigation {\n$fields    }\n}\n" >> "$r"
  done
fi
echo "aapt: $(echo "${res_args[@]}" | tr ' ' '\n' | grep -c -- -S) res dirs, R for $app_pkg + ${#pkgs[@]} library packages"
