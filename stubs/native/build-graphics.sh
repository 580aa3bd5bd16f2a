#!/bin/sh
# Builds the stand-in for the graphics framework's native library (zaldevia_graphic.c) for this
# machine into $1/native/libZaldeviaGraphicFramework.so, where NativeLoader finds it on the class path.
set -e
out="$1/native"
jdk="${2:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" \
    -o "$out/libZaldeviaGraphicFramework.so" "$(dirname "$0")/zaldevia_graphic.c"
