#!/bin/sh
# Builds the stand-in for NativeLib's native library (id_pic.c) for this machine into
# $1/native/libid_pic.so, where NativeLoader finds it on the class path.
set -e
out="$1/native"
jdk="${2:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" \
    -o "$out/libid_pic.so" "$(dirname "$0")/id_pic.c"
