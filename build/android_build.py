#!/usr/bin/env python3
"""The Android part of the Maven build, run by exec-maven-plugin at generate-sources.

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
   libs/*.jar go into target/classes (with META-INF/*.kotlin_module, which kotlinc needs for
   library extension functions), its res/ into target/aapt/lib/<name>, rewritten where Debian's
   aapt (version 1, API 29) can't read it.
2. Compiles src/main/res and the libraries' res with aapt into target/resources.ap_ (what
   Robolectric loads) and writes R.java for the app and for each library (from its R.txt, with
   the ids of the merged table); they are compiled with javac into target/classes.
   aapt 1 knows no res/navigation: graphs are compiled as res/xml, and R gets a navigation class
   with the same ids.
3. Links src/main/java into target/app-src, leaving out the files listed in build/exclude.txt
   (see the README): Kotlin and javac compile that folder.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(BASE, "target")
CLASSES = os.path.join(TARGET, "classes")
AARS = os.path.join(TARGET, "aars")
AAPT_DIR = os.path.join(TARGET, "aapt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.zallelix.yodayo"
# Framework symbols newer than Debian's framework-res (API 29) that library resources name;
# declared in a small extra package at their real ids (android.R of API 35).
NEWER_ATTRS = {"lStar": "0x01010647", "fontProviderSystemFontFamily": "0x01010622",
               "dataExtractionRules": "0x0101063e"}
# Manifest values newer than API 29, left out of the copy aapt reads (Robolectric reads the manifest itself).
NEWER_MANIFEST_VALUES = ["|microphone"]


def run(cmd, **kw):
    res = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if res.returncode != 0:
        sys.stderr.write(res.stdout + res.stderr)
        sys.exit(res.returncode)
    return res.stdout


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)


def unpack_aars():
    libs = []
    for aar in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        out = os.path.join(AAPT_DIR, "lib", name)
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libdir = os.path.join(out, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as j:
                for entry in j.namelist():
                    if entry.endswith("/") or entry.endswith("module-info.class"):
                        continue
                    if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                        continue
                    j.extract(entry, CLASSES)
        manifest = os.path.join(out, "AndroidManifest.xml")
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        libs.append((name, package, out))
    return libs


def api_level(dirname):
    m = re.search(r"-v(\d+)$", dirname)
    return int(m.group(1)) if m else 0


def expand_macros(res):
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if root.endswith("values") or "/values" in root:
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    return macros


def rewrite_res(src, dst, macros):
    """Copies a res folder into dst with the rewrites aapt 1 needs."""
    for d in os.listdir(src):
        if api_level(d) >= 30:
            continue
        kind = d.split("-")[0]
        outdir = os.path.join(dst, d.replace("navigation", "xml", 1) if kind == "navigation" else d)
        os.makedirs(outdir, exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(outdir, f))
                continue
            text = open(path, encoding="utf-8").read()
            text = text.replace("@navigation/", "@xml/")
            for name, value in macros.items():
                text = text.replace("@macro/" + name, value)
            if kind == "values":
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', text)
                text = re.sub(r"<id (name=\"[^\"]+\")\s*>\s*</id>", r'<item type="id" \1/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^"]+"[^>]*>',
                              lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r'<dimen (name="[^"]+")>([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" \1>\2</item>', text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            open(os.path.join(outdir, f), "w", encoding="utf-8").write(text)


def newer_framework_package():
    """A tiny package named android declaring the post-29 attrs at their real ids."""
    res = os.path.join(AAPT_DIR, "newer", "res", "values")
    os.makedirs(res, exist_ok=True)
    with open(os.path.join(res, "public.xml"), "w") as f:
        f.write("<resources>\n")
        for name, rid in NEWER_ATTRS.items():
            f.write(f'<attr name="{name}" format="string|float|integer|reference"/>\n'
                    f'<public type="attr" name="{name}" id="{rid}"/>\n')
        f.write("</resources>\n")
    manifest = os.path.join(AAPT_DIR, "newer", "AndroidManifest.xml")
    open(manifest, "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android"'
                              ' package="android"/>\n')
    apk = os.path.join(AAPT_DIR, "newer.apk")
    run(["aapt", "package", "-f", "-x", "-M", manifest, "-S", os.path.dirname(res),
         "-I", FRAMEWORK, "-F", apk])
    return apk


def parse_symbols(path):
    """aapt's --output-text-symbols file: {(type, name): (javatype, value)}."""
    table = {}
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_r(package, symbols, path, final):
    types = {}
    for (rtype, name), (jtype, value) in symbols.items():
        types.setdefault(rtype, []).append((name, jtype, value))
    mod = "public static final " if final else "public static "
    lines = [f"package {package};", "", "public final class R {"]
    for rtype in sorted(types):
        lines.append(f"    public static final class {rtype} {{")
        for name, jtype, value in sorted(types[rtype]):
            lines.append(f"        {mod}{jtype} {name} = {value};")
        lines.append("    }")
    lines.append("}")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def compile_resources(libs):
    app_res = os.path.join(AAPT_DIR, "app-res")
    fresh(app_res)
    src_res = os.path.join(BASE, "src", "main", "res")
    if os.path.isdir(src_res):
        rewrite_res(src_res, app_res, {})
    dirs = [app_res]
    for name, _, out in libs:
        res = os.path.join(out, "res")
        if os.path.isdir(res):
            dst = os.path.join(AAPT_DIR, "lib-res", name)
            fresh(dst)
            rewrite_res(res, dst, expand_macros(res))
            dirs.append(dst)
    symbols_dir = os.path.join(AAPT_DIR, "symbols")
    gen = os.path.join(AAPT_DIR, "gen")
    fresh(symbols_dir)
    fresh(gen)
    manifest = open(os.path.join(BASE, "src", "main", "AndroidManifest.xml")).read()
    for value in NEWER_MANIFEST_VALUES:
        manifest = manifest.replace(value, "")
    manifest_copy = os.path.join(AAPT_DIR, "AndroidManifest.xml")
    open(manifest_copy, "w").write(manifest)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest_copy,
           "-I", FRAMEWORK, "-I", newer_framework_package(),
           "-F", os.path.join(TARGET, "resources.ap_"),
           "--custom-package", PACKAGE, "-J", symbols_dir, "--output-text-symbols", symbols_dir]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in dirs:
        cmd += ["-S", d]
    run(cmd)
    merged = parse_symbols(os.path.join(symbols_dir, "R.txt"))
    # Graphs compiled as xml keep their ids under R.navigation too.
    src_nav = os.path.join(src_res, "navigation")
    if os.path.isdir(src_nav):
        for f in os.listdir(src_nav):
            key = ("xml", f.rsplit(".", 1)[0])
            if key in merged:
                merged[("navigation", key[1])] = merged[key]
    write_r(PACKAGE, merged, os.path.join(gen, *PACKAGE.split("."), "R.java"), True)
    done = {PACKAGE}
    for name, package, out in libs:
        rtxt = os.path.join(out, "R.txt")
        if package in done or not os.path.isfile(rtxt):
            continue
        done.add(package)
        lib_symbols = {}
        for key, (jtype, value) in parse_symbols(rtxt).items():
            if key in merged:
                lib_symbols[key] = merged[key]
            else:
                lib_symbols[key] = (jtype, "{ }" if jtype == "int[]" else "0")
        write_r(package, lib_symbols, os.path.join(gen, *package.split("."), "R.java"), False)
    sources = [os.path.join(r, f) for r, _, fs in os.walk(gen) for f in fs]
    argfile = os.path.join(AAPT_DIR, "r-sources.txt")
    open(argfile, "w").write("\n".join(sources))
    run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", CLASSES, "@" + argfile])


def link_sources():
    src = os.path.join(BASE, "src", "main", "java")
    dst = os.path.join(TARGET, "app-src")
    fresh(dst)
    exclude = set()
    listing = os.path.join(BASE, "build", "exclude.txt")
    if os.path.isfile(listing):
        for line in open(listing):
            line = line.split("#", 1)[0].strip()
            if line:
                exclude.add(line)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in exclude or any(rel.startswith(e.rstrip("/") + "/") for e in exclude):
                continue
            out = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.link(os.path.join(root, f), out)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    fresh(os.path.join(AAPT_DIR, "lib"))
    link_sources()
    libs = unpack_aars()
    compile_resources(libs)


if __name__ == "__main__":
    main()
