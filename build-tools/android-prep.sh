#!/usr/bin/env bash
# android-prep.sh BASEDIR TARGETDIR FRAMEWORK_APK EXTRA_PKGS(colon-separated)
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AAR files.
#  0. lay out src/main/java and stubs/ less the paths in build-tools/excluded.txt under target/included-sources,
#     and src/test/java less the same paths under target/included-tests
#  1. unpack each AAR in target/aar-files/{main,test} to target/aars/NAME;
#     its classes.jar + libs/*.jar -> target/classes (main) or target/test-classes (test-only AARs)
#  2. aapt: app res + every AAR's res -> target/generated-sources/r/**/R.java (app pkg, extra pkgs, every AAR pkg)
#                                       target/resources.ap_ (binary resources for Robolectric)
#  3. target/test-classes/com/android/tools/test_config.properties (how Robolectric finds them)
set -euo pipefail
base=$1; target=$2; framework=$3; extra=${4:-}
manifest=$base/src/main/AndroidManifest.xml
gen=$target/generated-sources/r
classes=$target/classes; testclasses=$target/test-classes
included=$target/included-sources

rm -rf "$target/aars" "$gen" "$included"; mkdir -p "$target/aars" "$gen" "$classes" "$testclasses" "$included"

# 0. sources: a line of excluded.txt is a path (a file, a folder or a glob) (relative to src/main/java, or stubs/...), '#' starts a reason
python3 - "$base" "$included" <<'PY'
import fnmatch, os, shutil, sys
base, out = sys.argv[1], sys.argv[2]
prefixes = []
for line in open(os.path.join(base, "build-tools/excluded.txt"), encoding="utf-8"):
    p = line.split("#", 1)[0].strip()
    if p:
        prefixes.append(p.rstrip("/"))
def kept(rel):  # a path with '*' is a glob; any other is a file or a folder
    return not any(fnmatch.fnmatchcase(rel, p) if "*" in p else (rel == p or rel.startswith(p + "/")) for p in prefixes)
n = 0
tests = out.replace("included-sources", "included-tests")
shutil.rmtree(tests, ignore_errors=True)
for root, rel_prefix, out in ((os.path.join(base, "src/main/java"), "", out), (os.path.join(base, "stubs"), "stubs/", out),
                              (os.path.join(base, "src/test/java"), "", tests)):
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith((".java", ".kt")):
                continue
            src = os.path.join(d, f)
            rel = os.path.relpath(src, root).replace(os.sep, "/")
            if kept(rel_prefix + rel):
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copyfile(src, dst)
                n += 1
print(f"android-prep: {n} source and test files in the build")
PY

unpack() { # aar-file dest-classes-dir
  local aar=$1 out=$2 name; name=$(basename "$aar" .aar)
  local d=$target/aars/$name
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && [ "$(stat -c%s "$j")" -gt 22 ] && unzip -qq -o "$j" -d "$out" -x "META-INF/*" 2>/dev/null
    # kotlinc finds a library's top-level functions (core-ktx's toUri, isVisible) through its .kotlin_module files
    [ -f "$j" ] && unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true
  done
  return 0
}
shopt -s nullglob
# libraries still written for android.support are converted to AndroidX by the served jetifier (build-tools/Jetify.java)
mkdir -p "$target/jetified"
for a in "$target"/aar-files/main/*.aar; do
  rm -f "$target/jetified/classes.jar"; unzip -qq -o "$a" classes.jar -d "$target/jetified" 2>/dev/null || true
  refs=0; [ -s "$target/jetified/classes.jar" ] && refs=$(unzip -p "$target/jetified/classes.jar" 2>/dev/null | grep -ac 'android/support/' || true)
  if [ "${refs:-0}" -gt 0 ]; then
    java -cp "$target/jetifier/*" "$base/build-tools/Jetify.java" "$a" "$target/jetified/$(basename "$a")"
    echo "android-prep: jetified $(basename "$a")"
    a=$target/jetified/$(basename "$a")
  fi
  unpack "$a" "$classes"
done
for a in "$target"/aar-files/test/*.aar; do unpack "$a" "$testclasses"; mv "$target/aars/$(basename "$a" .aar)" "$target/aars/.test-$(basename "$a" .aar)"; done

# aapt (v1, Debian) reads AAR values written for aapt2: rewrite the aapt2-only forms
#   <id name="x"/>                       -> <item type="id" name="x"/>
#   <attr format="f" name="android:y"/>  -> <attr name="android:y"/>   (format on a framework attr)
find "$target"/aars -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
#   forward "@id/x" in layouts (aapt2 allows them, aapt errors) -> "@+id/x"
find "$target"/aars -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

args=()
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
pkgs=()
[ -n "$extra" ] && pkgs+=("$extra")
for d in "$target"/aars/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && args+=(-S "${d}res")
  if [ -f "${d}AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra_pkgs=$(IFS=:; echo "${pkgs[*]}" | tr ':' '\n' | sort -u | paste -sd:)

# newer framework attributes that AAR res name (android:lStar ...): a small supplement package, see build-tools/fw-supplement
aapt package -f -x -M "$base/build-tools/fw-supplement/AndroidManifest.xml" -S "$base/build-tools/fw-supplement/res" -F "$target/fw-supplement.apk"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" -I "$target/fw-supplement.apk" "${args[@]}" "${assets[@]}" \
  --extra-packages "$extra_pkgs" \
  -J "$gen" -F "$target/resources.ap_"

cfg=$testclasses/com/android/tools
mkdir -p "$cfg"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-prep: $(ls "$target"/aar-files/main/*.aar | wc -l) main AARs, $(( ${#args[@]} / 2 )) res dirs, $(find "$gen" -name R.java | wc -l) R.java"
