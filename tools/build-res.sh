#!/usr/bin/env bash
# Puts the classes of the AARs that Maven resolved on the class path and compiles the app's
# resources and assets together with the AARs' resources, with Debian's aapt, into one resource apk
# for Robolectric; generates the library R classes; keeps the numbers of the committed R classes
# (com.galdero.dashboardapp.R and com.iot.codescanner.R) and fails where one differs.
# Maven runs it at generate-sources (see pom.xml).
# usage: tools/build-res.sh [basedir] [builddir]
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=com.galdero.dashboardapp
COMMITTED_R=("$BASE/src/main/java/com/galdero/dashboardapp/R.java" "$BASE/src/main/java/com/iot/codescanner/R.java")
GEN=$OUT/generated-sources/aapt
RESOUT=$OUT/aapt

# 1. explode each AAR (list written by maven-dependency-plugin build-classpath, in class path order);
#    classes.jar and libs/*.jar go to target/classes (main) or target/test-classes (test only)
rm -rf "$OUT/aars"
for scope in main test; do
  list=$OUT/aar-files/$scope.txt
  [ -s "$list" ] || continue
  if [ $scope = main ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  mkdir -p "$dest"
  i=0
  { tr ':' '\n' < "$list"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    i=$((i + 1))
    dir=$OUT/aars/$scope/$(printf '%03d' $i)-$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
  done
done

# 2. the app's resources, with the committed R numbers pinned (public.xml, ids.xml), then the
#    AARs' resources, with their aapt2-only constructs rewritten
mkdir -p "$RESOUT" "$GEN"
rm -rf "$RESOUT/res" "$RESOUT/tools"
cp -r "$BASE/src/main/res" "$RESOUT/res"
javac -nowarn -d "$RESOUT/tools" "$BASE/tools/PinRes.java" "$BASE/tools/SwapTypes.java"
java -cp "$RESOUT/tools" PinRes "$BASE/src/main/res" "$RESOUT/res" "${COMMITTED_R[@]}"
RES_ARGS=(-S "$RESOUT/res")
PACKAGES=()
for dir in "$OUT"/aars/main/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # an AAR whose R.txt is empty has no code that reads R: no R class for it
  if [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; then PACKAGES+=("$pkg"); fi
  [ -d "$dir/res" ] && RES_ARGS+=(-S "${dir}res")
done
java "$BASE/tools/FixAarRes.java" "$OUT"/aars/main/*/res

# 3. platform attributes newer than Debian's framework-res, as a second include package
"$AAPT" package -f -x -M "$BASE/tools/framework-supplement/AndroidManifest.xml" \
  -S "$BASE/tools/framework-supplement/res" -F "$RESOUT/framework-supplement.apk"

# 4. one resource table for app + libraries (+ assets); R.java for each library package
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  --max-res-version 29 \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" -I "$RESOUT/framework-supplement.apk" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
  --output-text-symbols "$RESOUT" \
  -F "$RESOUT/resources.ap_" > "$RESOUT/aapt.log" 2>&1 || { grep -v 'ResourceType W' "$RESOUT/aapt.log" >&2; exit 1; }
grep -v 'ResourceType W' "$RESOUT/aapt.log" || true
java -cp "$RESOUT/tools" SwapTypes "$RESOUT/resources.ap_" "$RESOUT/R.txt" "$GEN"

# 5. the app's R class is committed: drop the generated one; every committed number that the
#    compiled table holds must be the same there
rm -f "$GEN/${APP_PACKAGE//.//}/R.java"
bad=$(join -j1 <(awk '{print $2"/"$3, $4}' "$RESOUT/committed-R.txt" | sort) \
               <(awk '$1 == "int" {print $2"/"$3, $4}' "$RESOUT/R.txt" | sort) | awk '$2 != $3')
if [ -n "$bad" ]; then
  echo "committed R.java differs from the compiled resource table (resource, committed, compiled):" >&2
  echo "$bad" >&2
  exit 1
fi

# 6. tell Robolectric where the resource apk and manifest are
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$RESOUT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "build-res: $(ls "$OUT"/aars/main | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) library R classes, resource apk $RESOUT/resources.ap_"
