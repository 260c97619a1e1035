#!/usr/bin/env bash
# Lays target/src-main: symlinks to every source under src/main/java and stubs/java, less the paths listed in
# build-excluded.txt (files of the first commit that do not compile yet; see README.md).
set -euo pipefail
out=target/src-main
rm -rf $out && mkdir -p $out
{ grep -v '^\s*\(#\|$\)' build-excluded.txt || true; } | sed 's/\s*#.*//' | sort -u > target/excluded.lst
for root in src/main/java stubs/java; do
  [ -d $root ] || continue
  (cd $root && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
    grep -qxF "$root/$f" target/excluded.lst && continue
    mkdir -p "$out/$(dirname "$f")"
    ln -s "$PWD/$root/$f" "$out/$f"
  done
done
echo "src-mirror: $(find $out -type l | wc -l) sources, $(wc -l < target/excluded.lst) excluded"
