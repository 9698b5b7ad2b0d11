#!/usr/bin/env bash
# Tries to bring left-out files into the build: takes the lines of build/left-out.txt that start with the
# given prefix (e.g. com/velrovan/rsvbible/view/), removes them, compiles, puts back every file the compiler
# names in an error, and repeats until the rest compiles (or nothing is left). Prints what came in.
# Usage: tools/try-left-out.sh PREFIX [MAX_ROUNDS]
set -u
cd "$(dirname "$0")/.."
prefix=$1; rounds=${2:-8}   # prefix: a grep -E pattern, e.g. "com/velrovan/rsvbible/view/(praises|FM)/"
orig=$(mktemp); cp build/left-out.txt "$orig"
cand=$(mktemp); grep -E "^($prefix)" "$orig" > "$cand"
echo "candidates: $(wc -l < "$cand")"
for ((r = 1; r <= rounds; r++)); do
  [ -s "$cand" ] || break
  grep -vxFf "$cand" "$orig" > build/left-out.txt
  log=$(mktemp)
  MAVEN_OPTS="${MAVEN_OPTS:--Xmx5g -Xss8m}" ${MVN:-mvn} -B -o -q compile > "$log" 2>&1
  rc=$?
  if [ $rc -eq 0 ]; then echo "round $r: compiles with $(wc -l < "$cand") files"; break; fi
  bad=$(mktemp)
  grep -oE "target/src/[^:]+\.(kt|java)" "$log" | sed 's#^target/src/##' | sort -u > "$bad"
  if [ ! -s "$bad" ]; then echo "round $r: failed without file errors (see $log); stopping"; cp "$orig" build/left-out.txt; exit 1; fi
  # a file whose error is in a generated/stub path is not a candidate: only candidates go back out
  before=$(wc -l < "$cand")
  grep -vxFf "$bad" "$cand" > "$cand.new"; mv "$cand.new" "$cand"
  echo "round $r: $(wc -l < "$bad") files with errors, $(wc -l < "$cand") candidates left (was $before)"
  if [ "$(wc -l < "$cand")" -eq "$before" ]; then echo "no candidate named in the errors; stopping (see $log)"; cp "$orig" build/left-out.txt; exit 1; fi
done
if [ $rc -ne 0 ]; then echo "no compiling set within $rounds rounds"; cp "$orig" build/left-out.txt; exit 1; fi
echo "brought in:"; cat "$cand"
