#!/bin/bash
# Unpacks each AAR copied to $1/aar-files: its res/ and manifest to $1/aars/NAME for aapt,
# its classes.jar (and libs/*.jar) merged into $1/classes, this module's output.
set -euo pipefail
T="$1"
mkdir -p "$T/classes" "$T/aars"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aars/$n"
  [ "$d/.done" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*.jar' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$T/classes"
  done
  touch "$d/.done"
done
