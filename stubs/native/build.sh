#!/bin/sh
# Builds the stand-in for the gomobile library behind BelvaRia.BelvaRia_2 (gojni.c) for this
# machine (x86 or Arm) into $1/libgojni.so; go.Seq loads it from java.library.path or the class path.
set -e
out="$1"
jdk="${2:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" \
    -o "$out/libgojni.so" "$(dirname "$0")/gojni.c"
