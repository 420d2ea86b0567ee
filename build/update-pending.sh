#!/usr/bin/env bash
# Adds to build/pending.txt each source file that the compiler rejects, until the rest compiles.
# Usage: bash build/update-pending.sh [extra maven args]
set -uo pipefail
cd "$(dirname "$0")/.."
for i in $(seq 1 40); do
  mvn -q compile "$@" > target/compile.log 2>&1 && { echo "compiles; $(grep -vc '^#' build/pending.txt) pending"; exit 0; }
  new=$(grep -oE 'target/src-main/[^:]+\.(kt|java)' target/compile.log | sed 's|target/src-main/|src/main/java/|' | sort -u)
  [ -n "$new" ] || { echo "build fails outside the sources:"; grep ERROR target/compile.log | head -20; exit 1; }
  echo "round $i: $(echo "$new" | wc -l) more pending"
  { cat build/pending.txt; echo "$new"; } | sed '/^$/d' | sort -u > target/pending.new && mv target/pending.new build/pending.txt
done
