#!/usr/bin/env python3
"""Recomputes build-excludes.txt: the files of src/main/java that don't compile.

Starts from every file in the build, compiles (Kotlin, then javac), puts each file that an error names
on the list, and compiles again, until the build passes. Run from the project's root:
    python3 scripts/recompute-excludes.py [--keep] [--build-dir DIR] [--list FILE]
--keep starts from the current list instead of an empty one (faster; a file on it that would now
compile stays on it until a run without --keep). --build-dir and --list let a second build run beside
the first one: its own build folder and its own list instead of target/ and build-excludes.txt.
"""
import os
import re
import subprocess
import sys

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))


def option(name, default):
    return os.path.abspath(sys.argv[sys.argv.index(name) + 1]) if name in sys.argv else default


LIST = option("--list", os.path.join(ROOT, "build-excludes.txt"))
BUILD = option("--build-dir", os.path.join(ROOT, "target"))
INCLUDED = os.path.join(BUILD, "included-src") + os.sep
HEADER = "# Files of the first commit that don't compile yet; made by scripts/recompute-excludes.py\n"
ERROR = re.compile(r"^\[ERROR\]\s+(?:file://)?(" + re.escape(INCLUDED) + r"[^\s:]+\.(?:java|kt))")


def write(files):
    with open(LIST, "w") as f:
        f.write(HEADER)
        for name in sorted(files):
            f.write(name + "\n")


def read():
    if not os.path.exists(LIST):
        return set()
    with open(LIST) as f:
        return {line.strip() for line in f if line.strip() and not line.startswith("#")}


def main():
    files = read() if "--keep" in sys.argv else set()
    while True:
        write(files)
        run = subprocess.run(["mvn", "-B", "-o", "-q", "compile", "-Dbuild.dir=" + BUILD, "-Dexcludes.file=" + LIST],
                             cwd=ROOT, capture_output=True, text=True)
        if run.returncode == 0:
            print(f"build passes; {len(files)} files excluded")
            return
        failing = set()
        for line in run.stdout.splitlines():
            m = ERROR.match(line)
            if m:
                rel = m.group(1)[len(INCLUDED):]
                if os.path.exists(os.path.join(ROOT, "src", "main", "java", rel)):
                    failing.add("src/main/java/" + rel)
                else:
                    sys.exit(f"a stand-in fails to compile: stubs/java/{rel}\n" + run.stdout[-5000:])
        if not failing - files:
            sys.exit("the build fails but names no file of src/main/java:\n" + run.stdout[-5000:])
        files |= failing
        print(f"{len(failing)} failing, {len(files)} excluded", flush=True)


if __name__ == "__main__":
    main()
