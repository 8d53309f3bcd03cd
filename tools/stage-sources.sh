#!/usr/bin/env bash
# Copies the part of src/main/java listed in tools/build-parts.txt to the staged source folder
# that both compilers read (pom.xml, phase initialize).
# usage: stage-sources.sh BASEDIR STAGED_DIR
set -euo pipefail
shopt -s globstar nullglob
cd "$1/src/main/java"
out=$2
mkdir -p "$out"
grep -v '^#' "$1/tools/build-parts.txt" | while read -r glob; do
  [ -n "$glob" ] || continue
  for f in $glob; do
    [ -f "$f" ] || continue
    mkdir -p "$out/$(dirname "$f")"
    cp "$f" "$out/$f"
  done
done
