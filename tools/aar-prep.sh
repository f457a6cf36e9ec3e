#!/usr/bin/env bash
# Turns the AARs Maven resolved into something javac + Robolectric can use.
# Called by Maven (exec-maven-plugin, phase generate-sources) as:  aar-prep.sh <basedir> <builddir>
# Input : <builddir>/aars.txt  ':'-separated .aar paths (dependency:build-classpath -DincludeTypes=aar)
# Output: <builddir>/classes/**                  classes.jar (+ libs/*.jar) of every AAR, unpacked
#         <builddir>/generated-sources/r/**      R.java of the app package + of every AAR package with resources
#         <builddir>/resources.ap_               aapt resource apk (binary manifest + resources.arsc + res/)
#         <builddir>/generated-test-resources/com/android/tools/test_config.properties   (read by Robolectric)
# Needs: bash, unzip, sed, awk, aapt + android-framework-res (Debian packages).
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=$(mkdir -p "${2:-$BASE/target}" && cd "${2:-$BASE/target}" && pwd)
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "aar-prep: $tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "aar-prep: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(manifest_pkg "$MANIFEST")
EXP=$T/aar-exploded
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/com/android/tools
rm -rf "$EXP" "$GEN"
mkdir -p "$EXP/.rtxt" "$GEN" "$CFG" "$T/classes"

AARS=()
if [ -s "$T/aars.txt" ]; then IFS=: read -r -a AARS < "$T/aars.txt" || true; fi  # no trailing newline

RES_ARGS=()      # -S per AAR with resources, in Maven resolution order (app res goes first)
ASSET_ARGS=()
EXTRA_PKGS=()    # AARs without R.txt: let aapt write their (full) R
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  d=$EXP/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  # classes go straight into target/classes => on the compile AND the test classpath
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax that aapt1 rejects:
    #  - format= on a reference to a framework attr (constraintlayout 2.x):
    #      <attr format="float" name="android:alpha"/> -> 'Attribute "android:alpha" has already been defined'
    #  - <id name="x"/> shorthand (lifecycle 2.3+, savedstate 1.1+, ...) -> 'Found tag id where item is expected'
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    #  - forward references "@id/x" to an id declared later in the file (material 1.3+)
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  pkg=$(manifest_pkg "$d/AndroidManifest.xml")
  if [ -z "$pkg" ] || [ "$pkg" = "$APP_PKG" ]; then continue; fi
  if [ -f "$d/R.txt" ]; then
    cat "$d/R.txt" >> "$EXP/.rtxt/$pkg"          # empty R.txt => no resources => no R class needed
  else
    EXTRA_PKGS+=("$pkg")
  fi
done

APP_ARGS=()
if [ -d "$APP_RES" ]; then APP_ARGS+=(-S "$APP_RES"); fi
if [ -d "$APP_ASSETS" ]; then APP_ARGS+=(-A "$APP_ASSETS"); fi
EXTRA=""
if ((${#EXTRA_PKGS[@]})); then EXTRA=$(printf '%s\n' "${EXTRA_PKGS[@]}" | sort -u | paste -sd: -); fi

# One aapt run: app res first (first -S wins), AAR res as auto-added overlays.
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${APP_ARGS[@]}" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  --output-text-symbols "$T" -J "$GEN" -F "$T/resources.ap_"

# Library R classes: only the library's own symbols (its R.txt), with the app's final ids (target/R.txt).
n=0
for f in "$EXP"/.rtxt/*; do
  [ -s "$f" ] || continue
  pkg=$(basename "$f"); out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    { k = $2 " " $3
      if (!(k in val) || (k in seen)) next
      seen[k] = 1
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";"; print "public final class R {"
          for (i = 1; i <= n; i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
          print "}" }' "$T/R.txt" "$f" > "$out"
  n=$((n + 1))
done

# BuildConfig as the Android Gradle plugin would generate it (debug), unless the app ships its own.
if ! find "$BASE/src/main/java" -path "*/${APP_PKG//.//}/BuildConfig.java" 2>/dev/null | grep -q .; then
  vcode=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
  vname=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
  mkdir -p "$GEN/${APP_PKG//.//}"
  cat > "$GEN/${APP_PKG//.//}/BuildConfig.java" <<JAVA
package $APP_PKG;
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = ${vcode:-1};
  public static final String VERSION_NAME = "${vname:-1.0}";
}
JAVA
fi

cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aar-prep: ${#AARS[@]} AARs, app R $APP_PKG, $n library R classes${EXTRA:+, full R for $EXTRA}"
