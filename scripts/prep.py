#!/usr/bin/env python3
"""Build step (generate-sources), run by pom.xml:
1. unpacks the AARs that maven-dependency-plugin copied to target/aar-files; their classes go into target/classes;
2. merges the app's res/ with the AARs' (after mending what Android 10's aapt rejects), runs aapt once for
   me.selledex.uc, and writes the R of each library package from its R.txt with the app's ids;
3. links every source file of src/main/java and stubs/ that left-out.txt does not name into target/src;
4. writes Robolectric's test_config.properties."""
import hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "me.selledex.uc"


def unpack_aars():
    src = os.path.join(T, "aar-files")
    aars = sorted(f for f in os.listdir(src) if f.endswith(".aar"))
    sig = hashlib.md5(repr([(f, os.path.getsize(os.path.join(src, f))) for f in aars]).encode()).hexdigest()
    stamp = os.path.join(T, "aars", ".stamp")
    classes = os.path.join(T, "classes")
    listing = os.path.join(T, "aars", ".classes")
    if os.path.exists(stamp) and os.path.exists(listing) and open(stamp).read() == sig:
        # Classes that an earlier compile left in target/classes go, so that no stale copy meets its source.
        keep = set(open(listing).read().split("\n"))
        for r, _, fs in os.walk(classes):
            for f in fs:
                path = os.path.relpath(os.path.join(r, f), classes)
                if path not in keep:
                    os.remove(os.path.join(r, f))
        return aars
    shutil.rmtree(classes, ignore_errors=True)
    shutil.rmtree(os.path.join(T, "aars"), ignore_errors=True)
    for f in aars:
        out = os.path.join(T, "aars", f[:-4])
        with zipfile.ZipFile(os.path.join(src, f)) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")] + [os.path.join(out, "libs", j) for j in
                                                     sorted(os.listdir(os.path.join(out, "libs")))
                                                     if j.endswith(".jar")] if os.path.isdir(os.path.join(out, "libs")) else [os.path.join(out, "classes.jar")]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    z.extractall(classes)
    shutil.rmtree(os.path.join(classes, "META-INF", "versions"), ignore_errors=True)
    for junk in ("module-info.class", os.path.join("META-INF", "MANIFEST.MF")):
        if os.path.exists(os.path.join(classes, junk)):
            os.remove(os.path.join(classes, junk))
    open(listing, "w").write("\n".join(os.path.relpath(os.path.join(r, f), classes)
                                       for r, _, fs in os.walk(classes) for f in fs))
    open(stamp, "w").write(sig)
    return aars


def framework_attrs():
    cache = os.path.join(T, "android", "framework-attrs.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        open(cache, "w").write("\n".join(sorted(set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out)))))
    return set(open(cache).read().split())


NEW_QUALIFIER = re.compile(r"-v(\d+)$")


def copy_res(src, dst):
    """Copies a res/ folder, leaving out qualifier folders for API 30 and later (aapt of Android 10 can't read them)."""
    for d in os.listdir(src):
        m = NEW_QUALIFIER.search(d)
        if m and int(m.group(1)) >= 30:
            continue
        if os.path.isdir(os.path.join(src, d)):
            shutil.copytree(os.path.join(src, d), os.path.join(dst, d))


def fix_res(dirs, known):
    """Mends, in place, what Android 10's aapt rejects in aapt2-built resources."""
    files = [os.path.join(r, f) for d in dirs for r, _, fs in os.walk(d) for f in fs if f.endswith(".xml")]
    macros = {}
    texts = {}
    for f in files:
        s = open(f, encoding="utf-8").read()
        for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
            macros[name] = body.strip()
        texts[f] = s
    unknown = lambda m: m.group(1) not in known
    for f, s in texts.items():
        values = os.path.basename(os.path.dirname(f)).startswith("values")
        s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", s, flags=re.S)
        s = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
        if values:
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>.*?</item>)',
                       lambda m: "" if unknown(m) else m.group(0), s, flags=re.S)

            def styleable(m):
                seen, out = set(), []
                for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
                    t = a.group(0)
                    n = re.search(r'name="([^"]+)"', t).group(1)
                    if n.startswith("android:"):
                        if n[8:] in known:
                            t = '<attr name="%s"/>' % n
                        else:
                            n = "android_" + n[8:]
                            t = '<attr name="%s" format="reference|color|dimension|float|integer|string|boolean|fraction"/>' % n
                    if n not in seen:
                        seen.add(n)
                        out.append(t)
                return m.group(1) + "\n".join(out) + "</declare-styleable>"
            s = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, s, flags=re.S)
        else:
            s = s.replace('="@id/', '="@+id/')
            s = re.sub(r'\sandroid:([A-Za-z0-9_]+)="[^"]*"', lambda m: "" if unknown(m) else m.group(0), s)
        if s != open(f, encoding="utf-8").read():
            open(f, "w", encoding="utf-8").write(s)


# aapt of Android 10 always gives attr the type id 1, while the given R classes (made by aapt2) have attr at another
# type id. public.xml states the given ids; aapt runs with attr and the type that holds id 1 swapped, and the ids
# in its output (resource table, compiled XML, R.java) are then swapped back.
PUBLIC_ID = re.compile(r'(<public type="(\w+)" name="[^"]+" id="0x7f)([0-9a-fA-F]{2})([0-9a-fA-F]{4}")')


def public_attr_type(appres):
    path = os.path.join(appres, "values", "public.xml")
    if not os.path.exists(path):
        return 1
    s = open(path, encoding="utf-8").read()
    types = {m.group(2): int(m.group(3), 16) for m in PUBLIC_ID.finditer(s)}
    t = types.get("attr", 1)
    if t != 1:
        open(path, "w", encoding="utf-8").write(PUBLIC_ID.sub(
            lambda m: m.group(1) + "%02x" % swap_type(int(m.group(3), 16), t) + m.group(4), s))
    return t


def swap_type(t, other):
    return other if t == 1 else 1 if t == other else t


def retype(apk, r_java, t):
    import struct
    def sid(x):
        if x >> 24 != 0x7f:
            return x
        return (x & 0xff00ffff) | (swap_type((x >> 16) & 0xff, t) << 16)

    def value(b, o):  # Res_value at o: size u16, res0 u8, dataType u8, data u32
        if b[o + 3] in (1, 2, 7, 8):
            struct.pack_into("<I", b, o + 4, sid(struct.unpack_from("<I", b, o + 4)[0]))

    def table(b):
        pos = struct.unpack_from("<H", b, 2)[0]
        while pos < len(b):
            ctype, hsize, size = struct.unpack_from("<HHI", b, pos)
            if ctype == 0x0200:  # package: header, then its own chunks
                type_strings = struct.unpack_from("<I", b, pos + 268)[0]
                sp = pos + type_strings
                offs = sp + struct.unpack_from("<H", b, sp + 2)[0]
                a, c = offs + 4 * 0, offs + 4 * (t - 1)
                b[a:a + 4], b[c:c + 4] = bytes(b[c:c + 4]), bytes(b[a:a + 4])
                sub = pos + hsize
                while sub < pos + size:
                    stype, shsize, ssize = struct.unpack_from("<HHI", b, sub)
                    if stype in (0x0201, 0x0202):
                        b[sub + 8] = swap_type(b[sub + 8], t)
                    if stype == 0x0201:
                        count, start = struct.unpack_from("<II", b, sub + 12)
                        for i in range(count):
                            off = struct.unpack_from("<I", b, sub + shsize + 4 * i)[0]
                            if off == 0xFFFFFFFF:
                                continue
                            e = sub + start + off
                            esize, flags = struct.unpack_from("<HH", b, e)
                            if flags & 1:
                                parent, n = struct.unpack_from("<II", b, e + 8)
                                struct.pack_into("<I", b, e + 8, sid(parent))
                                m = e + esize
                                for _ in range(n):
                                    struct.pack_into("<I", b, m, sid(struct.unpack_from("<I", b, m)[0]))
                                    value(b, m + 4)
                                    m += 12
                            else:
                                value(b, e + esize)
                    sub += ssize
            pos += size

    def xml(b):
        pos = struct.unpack_from("<H", b, 2)[0]
        while pos < len(b):
            ctype, hsize, size = struct.unpack_from("<HHI", b, pos)
            if ctype == 0x0180:
                for o in range(pos + hsize, pos + size, 4):
                    struct.pack_into("<I", b, o, sid(struct.unpack_from("<I", b, o)[0]))
            elif ctype == 0x0102:
                ext = pos + hsize
                start, asize, count = struct.unpack_from("<HHH", b, ext + 8)
                for i in range(count):
                    value(b, ext + start + i * asize + 12)
            elif ctype == 0x0104:
                value(b, pos + hsize + 4)
            pos += size

    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == "resources.arsc":
                table(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                xml(data)
            zout.writestr(info, bytes(data), compress_type=info.compress_type)
    os.replace(tmp, apk)
    s = open(r_java, encoding="utf-8").read()
    s = re.sub(r"0x7f([0-9a-f]{2})([0-9a-f]{4})", lambda m: "0x7f%02x%s" % (swap_type(int(m.group(1), 16), t), m.group(2)), s)
    open(r_java, "w", encoding="utf-8").write(s)


def parse_r(path):
    """Fields of aapt's R.java: {(type, name): value text}."""
    out, kind = {}, None
    s = open(path, encoding="utf-8").read()
    s = re.sub(r"/\*.*?\*/", "", s, flags=re.S)
    for m in re.finditer(r"public static final class (\w+)|public static final int(\[\])?\s+(\w+)\s*=\s*([^;]+);", s):
        if m.group(1):
            kind = m.group(1)
        else:
            out[(kind, m.group(3))] = (bool(m.group(2)), " ".join(m.group(4).split()))
    return out, s


def resources(aars):
    android = os.path.join(T, "android")
    os.makedirs(android, exist_ok=True)
    known = framework_attrs()
    libres, stamp = os.path.join(android, "libres"), os.path.join(android, "libres.stamp")
    sig = open(os.path.join(T, "aars", ".stamp")).read()
    libs = []  # (dir name, package, R.txt)
    for a in aars:
        d = os.path.join(T, "aars", a[:-4])
        man = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', man)
        if pkg and os.path.exists(os.path.join(d, "R.txt")):
            libs.append((a[:-4], pkg.group(1), os.path.join(d, "R.txt")))
    if not (os.path.exists(stamp) and open(stamp).read() == sig):
        shutil.rmtree(libres, ignore_errors=True)
        for a in aars:
            res = os.path.join(T, "aars", a[:-4], "res")
            if os.path.isdir(res) and os.listdir(res):
                copy_res(res, os.path.join(libres, a[:-4]))
        fix_res([libres], known)
        open(stamp, "w").write(sig)
    appres = os.path.join(android, "appres")
    shutil.rmtree(appres, ignore_errors=True)
    os.makedirs(appres)
    if os.path.isdir(os.path.join(ROOT, "src/main/res")):
        copy_res(os.path.join(ROOT, "src/main/res"), appres)
        fix_res([appres], known)
    attr_type = public_attr_type(appres)
    gen = os.path.join(android, "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M",
           os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-S", appres]
    for d in sorted(os.listdir(libres)):
        cmd += ["-S", os.path.join(libres, d)]
    # The app's assets merged with the AARs' (the app's win), as a device build packs them.
    assets = os.path.join(android, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    for src in [os.path.join(ROOT, "src/main/assets")] + [os.path.join(T, "aars", a[:-4], "assets") for a in aars]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True, copy_function=lambda f, d: os.path.exists(d) or shutil.copy2(f, d))
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(android, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    if attr_type != 1:
        retype(os.path.join(android, "resources.ap_"), app_r, attr_type)
    fields, text = parse_r(app_r)
    return fields, text, libs


def write_r(fields, text, libs, srcdir):
    """The app's R without its javadoc, and each library package's R with the fields of its R.txt."""
    path = os.path.join(srcdir, *APP_PACKAGE.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(l for l in text.splitlines() if l.strip()) + "\n")
    given = {os.path.relpath(r, os.path.join(ROOT, "src/main/java")) for r, _, fs in
             os.walk(os.path.join(ROOT, "src/main/java")) for f in fs if f == "R.java" for r in [os.path.join(r, f)]}
    per_pkg = {}
    for _, pkg, rtxt in libs:
        syms = per_pkg.setdefault(pkg, {})
        for line in open(rtxt, encoding="utf-8"):
            p = line.split()
            if len(p) >= 3:
                syms[(p[1], p[2])] = p[0] == "int[]"
    for pkg, syms in per_pkg.items():
        rel = os.path.join(*pkg.split("."), "R.java")
        if rel in given or pkg == APP_PACKAGE or not syms:
            continue
        out = ["package %s;" % pkg, "public final class R {"]
        for kind in sorted({k for k, _ in syms}):
            out.append("  public static final class %s {" % kind)
            for (k, name), arr in sorted(syms.items()):
                if k != kind:
                    continue
                val = fields.get((k, name))
                if val is None:
                    val = (arr, "{}" if arr else "0")
                out.append("    public static %s %s = %s;" % ("int[]" if val[0] else "int", name, val[1]))
            out.append("  }")
        out.append("}")
        os.makedirs(os.path.join(srcdir, *pkg.split(".")), exist_ok=True)
        open(os.path.join(srcdir, rel), "w", encoding="utf-8").write("\n".join(out) + "\n")
    # Packages of the sources whose R neither the first commit nor an AAR gives: an R with the fields they use.
    used = {}
    for base in ("src/main/java", "stubs"):
        for r, _, fs in os.walk(os.path.join(ROOT, base)):
            for f in fs:
                if not f.endswith((".kt", ".java")) or f == "R.java":
                    continue
                s = open(os.path.join(r, f), encoding="utf-8", errors="replace").read()
                pkg = re.search(r"^package\s+([\w.]+)", s, re.M)
                refs = re.findall(r"(?<![\w.])R\.(\w+)\.(\w+)", s)
                imp = re.search(r"^import\s+([\w.]+)\.R\s*;?\s*$", s, re.M)
                if pkg and refs:
                    used.setdefault(imp.group(1) if imp else pkg.group(1), set()).update(refs)
    for pkg, refs in used.items():
        rel = os.path.join(*pkg.split("."), "R.java")
        if rel in given or pkg in (APP_PACKAGE, "android") or pkg in per_pkg:
            continue
        out = ["package %s;" % pkg, "public final class R {"]
        for kind in sorted({k for k, _ in refs}):
            out.append("  public static final class %s {" % kind)
            for k, name in sorted(refs):
                if k == kind and (k, name) in fields:
                    val = fields[(k, name)]
                    out.append("    public static %s %s = %s;" % ("int[]" if val[0] else "int", name, val[1]))
            out.append("  }")
        out.append("}")
        os.makedirs(os.path.join(srcdir, *pkg.split(".")), exist_ok=True)
        open(os.path.join(srcdir, rel), "w", encoding="utf-8").write("\n".join(out) + "\n")


def left_out():
    out = []
    for line in open(os.path.join(ROOT, "left-out.txt"), encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            out.append(line.split()[0])
    return out


def link_sources(srcdir):
    skip = left_out()
    taken = {}
    for base in ("src/main/java", "stubs"):
        top = os.path.join(ROOT, base)
        for r, _, fs in os.walk(top):
            for f in fs:
                if not f.endswith((".kt", ".java")):
                    continue
                full = os.path.join(r, f)
                relroot = os.path.relpath(full, ROOT)
                if any(relroot == s or (s.endswith("/") and relroot.startswith(s)) for s in skip):
                    continue
                rel = os.path.relpath(full, top)
                if rel in taken:
                    sys.exit("%s and %s stand at one path" % (taken[rel], relroot))
                taken[rel] = relroot
                dst = os.path.join(srcdir, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(full, dst)
    return len(taken)


def main():
    aars = unpack_aars()
    fields, text, libs = resources(aars)
    srcdir = os.path.join(T, "src")
    shutil.rmtree(srcdir, ignore_errors=True)
    os.makedirs(srcdir)
    n = link_sources(srcdir)
    write_r(fields, text, libs, srcdir)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_merged_manifest=%s/src/main/AndroidManifest.xml\nandroid_resource_apk=%s/android/resources.ap_\n"
        "android_custom_package=%s\n" % (ROOT, T, APP_PACKAGE))
    print("prep: %d AARs, %d source files in the build" % (len(aars), n))


main()
