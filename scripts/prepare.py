#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): prepare.py [BUILD_DIR [EXCLUDES_FILE]]
(by default target/ and build-excludes.txt of the project's root).

1. Each AAR that Maven copied into target/aars is unpacked there, and its classes go into target/classes, where
   javac, kotlinc and the tests find them.
2. Debian's aapt compiles src/main/res with the AARs' res into target/resources.ap_ and writes R for
   com.fenranex.mup004 and for every other package whose code reads its own R (--extra-packages);
   packages whose R the first commit gives keep that file, unless it holds attrs (see REPLACED_R).
   The numbers of the given R classes stay the ids of the same resources: target/generated-res/values/
   public.xml pins each of them that a resource declares (attrs, anims and ids aside: see REPLACED_R).
3. Every source of src/main/java that build-excludes.txt does not name, and stubs/java, are linked into
   target/included-src, the tree that Kotlin and javac compile.
4. The app's assets are gathered in target/assets: src/main/assets, with its web/ folder (the H5 pages)
   packed as dist.zip (each page under static/web/, as HomeActBImpl.copyHtml and DistManager unpack it,
   and as the server stand-in's update serves it) in place of the folder; aapt packs them into the
   resource package.
5. Robolectric's test_config.properties points at the manifest, the resource package and the assets.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
EXCLUDES = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, "build-excludes.txt")
AARS = os.path.join(TARGET, "aars")
SRC = os.path.join(ROOT, "src", "main", "java")
STUBS = os.path.join(ROOT, "stubs", "java")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
PACKED_ASSETS = os.path.join(TARGET, "assets")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_PACKAGE = "com.fenranex.mup004"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
GENERATED_RES = os.path.join(TARGET, "generated-res")
# Given R classes with attrs: their attr and styleable numbers can't be kept (see above), so the R that
# aapt writes for the package stands in for them, with the same numbers for every other resource.
# The same goes for ids: the given R classes have them at 0x7f0a, while the ids that the code names by number
# (butterknife binders, data-binding classes; pinned in res/values/public.xml) are at 0x7f09, and aapt 1
# takes one type code a type. Code reads the given classes' ids by name, so aapt's numbers serve it.
REPLACED_R = {"androidx/cardview/R.java", "com/prisatix/banner/R.java", "com/zaldevia/maccoidphoto/R.java",
              "com/fenranex/zaldeviaGraphicFramework/R.java", "com/fenranex/maccoandroidgraphiclib/R.java",
              "androidx/lifecycle/runtime/R.java"}
UNPINNED_TYPES = {"attr", "styleable", "anim", "id"}
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "bool": "bool",
              "integer": "integer", "array": "array", "string-array": "array", "integer-array": "array",
              "plurals": "plurals", "fraction": "fraction", "drawable": "drawable"}


def excluded():
    if not os.path.exists(EXCLUDES):
        return set()
    with open(EXCLUDES) as f:
        return {line.strip() for line in f if line.strip() and not line.startswith("#")}


def unpack_aars(aars=AARS):
    """Each AAR that Maven copied to target/aars is unpacked beside it, in a folder of its name; the folder
    of an AAR that the pom no longer names goes."""
    names = {n[:-4] for n in os.listdir(aars) if n.endswith(".aar")}
    for name in os.listdir(aars):
        if os.path.isdir(os.path.join(aars, name)) and name != "test" and name not in names:
            shutil.rmtree(os.path.join(aars, name))
    for name in sorted(names):
        aar, folder = os.path.join(aars, name + ".aar"), os.path.join(aars, name)
        if os.path.isdir(folder):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        # aapt 1 reads an id only as <item type="id">; newer AARs write the short <id> tag
        for dirpath, _, files in os.walk(os.path.join(folder, "res")):
            for f in files:
                if dirpath.endswith("values") and f.endswith(".xml"):
                    path = os.path.join(dirpath, f)
                    with open(path, encoding="utf-8") as x:
                        text = x.read()
                    fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                    if fixed != text:
                        with open(path, "w", encoding="utf-8") as x:
                            x.write(fixed)


def aar_folders(aars=AARS):
    return [os.path.join(aars, n) for n in sorted(os.listdir(aars))
            if os.path.isdir(os.path.join(aars, n)) and n != "test"]


def unpack_test_classes():
    """Robolectric's own AARs (target/aars/test) go into target/test-aar-classes, on the tests' class path."""
    tests, out = os.path.join(AARS, "test"), os.path.join(TARGET, "test-aar-classes")
    unpack_aars(tests)
    for folder in aar_folders(tests):
        with zipfile.ZipFile(os.path.join(folder, "classes.jar")) as z:
            z.extractall(out, [n for n in z.namelist() if n.endswith(".class")])


def unpack_classes():
    """The AAR classes are unpacked once into target/aar-classes and linked afresh into target/classes at
    each build, so that no class of an earlier build (of a file now excluded) stays there."""
    cache = os.path.join(TARGET, "aar-classes")
    stamp = os.path.join(cache, ".done")
    jars = []
    for base in aar_folders():
        jars += [os.path.join(base, "classes.jar")]
        libs = os.path.join(base, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    jars = [j for j in jars if os.path.exists(j)]
    listing = "\n".join(jars)
    if not (os.path.exists(stamp) and open(stamp).read() == listing):
        shutil.rmtree(cache, ignore_errors=True)
        for jar in jars:
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    # a .kotlin_module names the Kotlin top-level functions of its library
                    if (name.endswith(".class") and not name.startswith("META-INF/")) or name.endswith(".kotlin_module"):
                        z.extract(name, cache)
        with open(stamp, "w") as f:
            f.write(listing)
    out = os.path.join(TARGET, "classes")
    for stale in (out, os.path.join(TARGET, "kotlin-classes"), os.path.join(TARGET, "generated-sources", "annotations"),
                  os.path.join(TARGET, "test-classes")):
        shutil.rmtree(stale, ignore_errors=True)
    shutil.copytree(cache, out, copy_function=os.link, ignore=shutil.ignore_patterns(".done"))


def given_r_files():
    files = []
    for dirpath, _, names in os.walk(SRC):
        if "R.java" in names:
            files.append(os.path.relpath(os.path.join(dirpath, "R.java"), SRC).replace(os.sep, "/"))
    return sorted(files)


def given_r_packages():
    return {f[:-len("/R.java")].replace("/", ".") for f in given_r_files() if f not in REPLACED_R}


def given_ids():
    """(type, name) -> number, from every given R class."""
    ids = {}
    for rel in given_r_files():
        kind = None
        with open(os.path.join(SRC, rel), encoding="utf-8") as f:
            for line in f:
                m = re.search(r"class\s+(\w+)", line)
                if m:
                    kind = m.group(1)
                    continue
                m = re.search(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
                if m and kind not in UNPINNED_TYPES:
                    ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def declared(res_dirs):
    """(type, R name) -> resource name, of each resource that the res folders declare, with the ids that
    their XML adds."""
    found = {}
    for res in res_dirs:
        for sub in os.listdir(res):
            folder = os.path.join(res, sub)
            kind = sub.split("-")[0]
            for name in os.listdir(folder):
                path = os.path.join(folder, name)
                if kind != "values":
                    found[(kind, name.split(".")[0])] = name.split(".")[0]
                if not name.endswith(".xml"):
                    continue
                with open(path, encoding="utf-8", errors="replace") as f:
                    text = f.read()
                found.update((("id", i), i) for i in re.findall(r"@\+id/(\w+)", text))
                if kind == "values":
                    for tag, attrs in re.findall(r"<([\w-]+)\s+([^>]*?)/?>", text):
                        m = re.search(r'\bname\s*=\s*"([^"]+)"', attrs)
                        if not m:
                            continue
                        if tag == "item":
                            t = re.search(r'\btype\s*=\s*"(\w+)"', attrs)
                            if t:
                                found[(t.group(1), m.group(1))] = m.group(1)
                        elif tag in VALUE_TAGS:
                            found[(VALUE_TAGS[tag], m.group(1).replace(".", "_"))] = m.group(1)
    return found


def write_public(res_dirs):
    """Pins the given numbers of the resources that exist, besides those res/values/public.xml pins."""
    hand = set()
    for res in res_dirs:
        path = os.path.join(res, "values", "public.xml")
        if os.path.exists(path):
            with open(path, encoding="utf-8") as f:
                hand.update(re.findall(r'<public\s+type="(\w+)"\s+name="([^"]+)"', f.read()))
    exists = declared(res_dirs)
    folder = os.path.join(GENERATED_RES, "values")
    shutil.rmtree(GENERATED_RES, ignore_errors=True)
    os.makedirs(folder)
    with open(os.path.join(folder, "public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (kind, name), number in sorted(given_ids().items(), key=lambda x: x[1]):
            if (kind, name) in exists and (kind, name) not in hand:
                f.write(f'    <public type="{kind}" name="{exists[(kind, name)]}" id="0x{number:08x}"/>\n')
        f.write("</resources>\n")


def r_packages(sources):
    """Packages whose R the compiled code reads: imported ones and each file's own when it uses R unqualified."""
    packages = set()
    for path in sources:
        if not path.endswith((".java", ".kt")):
            continue
        with open(path, encoding="utf-8", errors="replace") as f:
            text = f.read()
        packages.update(re.findall(r"^import\s+([\w.]+)\.R\s*;?\s*$", text, re.M))
        m = re.search(r"^package\s+([\w.]+)", text, re.M)
        if m and re.search(r"(?<![\w.])R\.(id|layout|string|drawable|mipmap|color|dimen|style|styleable|anim|array|raw|attr|xml|font|bool|integer|animator|menu)\.", text) \
                and not re.search(r"^import\s+[\w.]+\.R\s*;?\s*$", text, re.M):
            packages.add(m.group(1))
    return packages


def aar_packages():
    packages = []
    for aar in aar_folders():
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if os.path.exists(manifest) and os.path.isdir(os.path.join(aar, "res")):
            with open(manifest, encoding="utf-8") as f:
                m = re.search(r'package\s*=\s*"([\w.]+)"', f.read())
            if m:
                packages.append(m.group(1))
    return packages


def package_assets():
    """target/assets: the files of src/main/assets, and web/ packed as dist.zip."""
    shutil.rmtree(PACKED_ASSETS, ignore_errors=True)
    os.makedirs(PACKED_ASSETS)
    if not os.path.isdir(ASSETS):
        return
    web = os.path.join(ASSETS, "web")
    shutil.copytree(ASSETS, PACKED_ASSETS, dirs_exist_ok=True,
                    ignore=lambda folder, names: ["web"] if os.path.abspath(folder) == ASSETS else [])
    if os.path.isdir(web):
        with zipfile.ZipFile(os.path.join(PACKED_ASSETS, "dist.zip"), "w", zipfile.ZIP_DEFLATED) as z:
            for name in sorted(os.listdir(web)):
                path = os.path.join(web, name)
                if os.path.isfile(path):
                    entry = zipfile.ZipInfo("static/web/" + name, date_time=(1980, 1, 1, 0, 0, 0))
                    entry.compress_type = zipfile.ZIP_DEFLATED
                    with open(path, "rb") as f:
                        z.writestr(entry, f.read())


def run_aapt(sources):
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    given = given_r_packages()
    extra = (set(aar_packages()) | r_packages(sources)) - given - {APP_PACKAGE}
    res_dirs = [d for d in [RES] + [os.path.join(a, "res") for a in aar_folders()] if os.path.isdir(d)]
    write_public(res_dirs)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK_RES, "-J", r_dir, "-F", os.path.join(TARGET, "resources.ap_"),
           "--extra-packages", ":".join(sorted(extra))]
    for res in [GENERATED_RES] + res_dirs:
        cmd += ["-S", res]
    if os.listdir(PACKED_ASSETS):
        cmd += ["-A", PACKED_ASSETS]
    subprocess.run(cmd, check=True)


def link_sources():
    out = os.path.join(TARGET, "included-src")
    shutil.rmtree(out, ignore_errors=True)
    skip = excluded()
    linked = []
    for top, prefix in ((SRC, "src/main/java/"), (STUBS, None)):
        for dirpath, _, files in os.walk(top):
            for name in files:
                if not name.endswith((".java", ".kt")):
                    continue
                path = os.path.join(dirpath, name)
                rel = os.path.relpath(path, top)
                if prefix and (prefix + rel.replace(os.sep, "/") in skip or rel.replace(os.sep, "/") in REPLACED_R):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.link(path, dest)
                linked.append(path)
    return linked


def test_config():
    out = os.path.join(TARGET, "robolectric-config", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n")
        f.write(f"android_merged_assets={PACKED_ASSETS}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


def main():
    unpack_aars()
    unpack_test_classes()
    unpack_classes()
    sources = link_sources()
    package_assets()
    run_aapt(sources)
    test_config()


if __name__ == "__main__":
    main()
