#!/bin/bash
# Build step run by Maven (generate-sources): copies the first commit's sources, less the files in
# build/excluded.txt, into target/src/java, then links the resources with Debian's aapt: R.java for the
# app, for com.jaldevio.fitbit.ui and for each library package, and the resources apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/src/java $T/generated-sources/r
mkdir -p $T/src/java $T/generated-sources/r
grep -v '^\s*\(#\|$\)' build/excluded.txt | sed 's|^\(\./\)\?|./|' > $T/excluded.lst || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | grep -vxFf ../../../$T/excluded.lst \
  | tar -cf - -T -) | tar -C $T/src/java -xf -
RES=(-S src/main/res)
PKGS=(com.jaldevio.fitbit.ui)
for d in $T/aars-build/aars/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
