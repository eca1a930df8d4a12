#!/usr/bin/env python3
"""
Android side of the Maven build: unpacks the AARs' classes, compiles the app's and the libraries'
resources with Debian's aapt (v1) into target/resources.ap_, makes the resource table's ids equal
the committed R.java's, and writes each library's R class from its R.txt with the final ids.

aapt v1 insists that attr is type 0x01, while the committed R.java has anim at 0x01 and attr at
0x04: the ids are pinned with those two types swapped, and the built table and compiled XML files
are swapped back afterwards.
"""
import argparse, hashlib, io, os, re, shutil, struct, subprocess, sys, zipfile

p = argparse.ArgumentParser()
for a in ("aars", "test-aars", "manifest", "res", "assets", "r-java", "framework", "android-all", "out"):
    p.add_argument("--" + a, required=True)
args = p.parse_args()
OUT = args.out
APP_PACKAGE = "com.eltatia.tunnel"
ANIM_TYPE, ATTR_TYPE = 0x01, 0x04  # the type ids of anim and attr in R.java


def log(msg):
    print("[android_res] " + msg, flush=True)


def aar_list(folder):
    return sorted(f for f in os.listdir(folder) if f.endswith(".aar")) if os.path.isdir(folder) else []


def stamp_of(*parts):
    h = hashlib.sha1()
    for part in parts:
        h.update(repr(part).encode())
    return h.hexdigest()


def unchanged(name, stamp):
    path = os.path.join(OUT, name + ".stamp")
    return os.path.exists(path) and open(path).read() == stamp


def mark(name, stamp):
    with open(os.path.join(OUT, name + ".stamp"), "w") as f:
        f.write(stamp)


# ---------------------------------------------------------------- AAR classes

def extract_jar(data, dests):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for info in jar.infolist():
            if info.is_dir() or info.filename == "META-INF/MANIFEST.MF":
                continue
            content = jar.read(info)
            for dest in dests:
                target = os.path.join(dest, info.filename)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, "wb") as f:
                    f.write(content)


def unpack_classes(aars_dir, names, dests):
    for name in names:
        with zipfile.ZipFile(os.path.join(aars_dir, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    extract_jar(aar.read(entry), dests)


main_aars = aar_list(args.aars)
test_aars = [a for a in aar_list(args.test_aars) if a not in main_aars]
classes_dir = os.path.join(OUT, "classes")
aar_classes = os.path.join(OUT, "aar-classes")
test_aar_classes = os.path.join(OUT, "test-aar-classes")
os.makedirs(OUT, exist_ok=True)
stamp = stamp_of(main_aars, test_aars, os.path.isdir(classes_dir) and os.path.isdir(os.path.join(classes_dir, "androidx")))
if not unchanged("aar-classes", stamp):
    log("unpacking the classes of %d AARs" % len(main_aars))
    for d in (aar_classes, test_aar_classes):
        shutil.rmtree(d, ignore_errors=True)
    unpack_classes(args.aars, main_aars, [aar_classes, classes_dir])
    unpack_classes(args.test_aars, test_aars, [test_aar_classes])
    mark("aar-classes", stamp)

# ---------------------------------------------------------------- library resources

LANGUAGE = re.compile(r"^([a-z]{2,3}|b\+.*|r[A-Z]{2})$")
NEWER = re.compile(r"^v(\d+)$")
FRAMEWORK_API = 29


def keep_folder(folder):
    """Leaves out translations and the qualifier folders newer than the API-29 framework."""
    for q in folder.split("-")[1:]:
        if LANGUAGE.match(q):
            return False
        m = NEWER.match(q)
        if m and int(m.group(1)) > FRAMEWORK_API:
            return False
    return True


MACRO = re.compile(r"<macro name=\"([^\"]+)\">(.*?)</macro>\s*", re.S)
STYLEABLE = re.compile(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", re.S)
ANDROID_ATTR = re.compile(r"<attr\b[^>]*?\bname=\"(android:[A-Za-z_]+)\"[^>]*?(/>|>.*?</attr>)", re.S)
UNKNOWN_ATTRS = ("android:lStar",)


def rewrite_styleable(m):
    seen = set()

    def one(a):
        name = a.group(1)
        if name in seen or name in UNKNOWN_ATTRS:
            return ""
        seen.add(name)
        return '<attr name="%s"/>' % name
    return m.group(1) + ANDROID_ATTR.sub(one, m.group(2)) + m.group(3)


def rewrite_values(text):
    text = MACRO.sub("", text)
    text = re.sub(r"<id name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<id name=(\"[^\"]+\")\s*>\s*</id>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<dimen name=(\"[^\"]+\")>([0-9.]+%)</dimen>",
                  r'<item type="dimen" name=\1 format="fraction">\2</item>', text)
    text = STYLEABLE.sub(rewrite_styleable, text)
    for attr in UNKNOWN_ATTRS:
        text = re.sub(r"<item name=\"%s\">[^<]*</item>" % attr, "", text)
    return text


def rewrite_xml(text):
    text = text.replace('="@id/', '="@+id/')
    for attr in UNKNOWN_ATTRS:
        text = re.sub(r"\s%s=\"[^\"]*\"" % attr, "", text)
    return text


def aar_package(aar):
    manifest = aar.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r"package=\"([^\"]+)\"", manifest).group(1)


lib_res_root = os.path.join(OUT, "lib-res")
libraries = []  # (aar name, package, res dir or None, R.txt text)
stamp = stamp_of(main_aars, open(__file__, "rb").read())
rebuild_libs = not unchanged("lib-res", stamp)
if rebuild_libs:
    shutil.rmtree(lib_res_root, ignore_errors=True)
for name in main_aars:
    with zipfile.ZipFile(os.path.join(args.aars, name)) as aar:
        entries = aar.namelist()
        rtxt = aar.read("R.txt").decode("utf-8") if "R.txt" in entries else ""
        res_entries = [e for e in entries if e.startswith("res/") and not e.endswith("/")]
        res_dir = None
        if res_entries:
            res_dir = os.path.join(lib_res_root, name[:-4])
            if rebuild_libs:
                macros = {}
                for e in res_entries:
                    if e.startswith("res/values"):
                        for m in MACRO.finditer(aar.read(e).decode("utf-8")):
                            macros[m.group(1)] = m.group(2).strip()
                for e in res_entries:
                    folder = e.split("/")[1]
                    if not keep_folder(folder):
                        continue
                    data = aar.read(e)
                    if e.endswith(".xml"):
                        text = data.decode("utf-8")
                        for k, v in macros.items():
                            text = text.replace("@macro/" + k + "<", v + "<").replace("@macro/" + k + "\"", v + "\"")
                        text = rewrite_values(text) if folder.startswith("values") else rewrite_xml(text)
                        data = text.encode("utf-8")
                    target = os.path.join(res_dir, e[4:])
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, "wb") as f:
                        f.write(data)
        libraries.append((name, aar_package(aar), res_dir, rtxt))
if rebuild_libs:
    mark("lib-res", stamp)

# Material overrides the resources of the libraries below it.
ORDER = ("material", "preference", "appcompat", "constraintlayout")


def lib_rank(lib):
    for i, prefix in enumerate(ORDER):
        if lib[0].startswith(prefix + "-"):
            return i
    return len(ORDER)


res_dirs = [lib[2] for lib in sorted(libraries, key=lib_rank) if lib[2] and os.path.isdir(lib[2])]

# ---------------------------------------------------------------- aapt

R_FIELD = re.compile(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);")
R_CLASS = re.compile(r"public static final class (\w+)\s*\{(.*?)\n    \}", re.S)


def committed_ids():
    ids = {}
    text = open(args.r_java, encoding="utf-8").read()
    for m in R_CLASS.finditer(text):
        if m.group(1) == "styleable":
            continue
        for f in R_FIELD.finditer(m.group(2)):
            ids[(m.group(1), f.group(1))] = int(f.group(2), 16)
    return ids


def swap(rid):
    """Swaps the type ids of anim and attr in an id of this package."""
    if rid >> 24 != 0x7F:
        return rid
    t = (rid >> 16) & 0xFF
    if t == ANIM_TYPE:
        return (rid & 0xFF00FFFF) | (ATTR_TYPE << 16)
    if t == ATTR_TYPE:
        return (rid & 0xFF00FFFF) | (ANIM_TYPE << 16)
    return rid


def read_symbols(path):
    """R.txt lines of aapt: 'int type name 0x7f...' (styleables are left to the library R)."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split()
        if len(parts) == 4 and parts[0] == "int" and parts[1] != "styleable":
            symbols[(parts[1], parts[2])] = int(parts[3], 16)
    return symbols


def resource_names(dirs):
    """Maps each R field name to its resource name (a style Theme_Feas is Theme.Feas)."""
    names = {}
    for d in dirs:
        for folder in os.listdir(d):
            if not folder.startswith("values"):
                continue
            for fn in os.listdir(os.path.join(d, folder)):
                if not fn.endswith(".xml"):
                    continue
                text = open(os.path.join(d, folder, fn), encoding="utf-8").read()
                for m in re.finditer(r"<(style|item|attr|declare-styleable)\b[^>]*\bname=\"([^\"]+)\"", text):
                    n = m.group(2)
                    if "." in n:
                        names[n.replace(".", "_")] = n
    return names


def aapt(app_res, out_apk, symbols_dir):
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", args.manifest, "-I", args.framework, "-F", out_apk,
           "--output-text-symbols", symbols_dir, "-J", symbols_dir, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(args.assets):
        cmd += ["-A", args.assets]
    run = subprocess.run(cmd, capture_output=True, text=True)
    noise = re.compile(r"ResourceType|^\s*$|Warning|warning|Skipping|skipping|Resource entry")
    for line in run.stderr.splitlines():
        if not noise.search(line):
            print(line, file=sys.stderr)
    if run.returncode != 0:
        print(run.stderr, file=sys.stderr)
        sys.exit("aapt failed")


app_res = os.path.join(OUT, "app-res")
apk = os.path.join(OUT, "resources.ap_")
inputs = [open(__file__, "rb").read(), open(args.manifest, "rb").read(), res_dirs, open(args.r_java, "rb").read()]
for root in (args.res, args.assets):
    for base, _, files in sorted(os.walk(root)):
        for fn in sorted(files):
            path = os.path.join(base, fn)
            inputs.append((path, os.path.getmtime(path), os.path.getsize(path)))
stamp = stamp_of(*inputs)
symbols_path = os.path.join(OUT, "aapt-symbols", "R.txt")
if not unchanged("resources", stamp) or not os.path.exists(apk):
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(args.res, app_res)
    log("aapt pass 1: resource names")
    aapt(app_res, apk + ".pass1", os.path.join(OUT, "aapt-pass1"))
    present = read_symbols(os.path.join(OUT, "aapt-pass1", "R.txt"))
    names = resource_names([app_res] + res_dirs)
    pinned = []
    for (rtype, field), rid in sorted(committed_ids().items(), key=lambda kv: kv[1]):
        if (rtype, field) in present:
            pinned.append('    <public type="%s" name="%s" id="0x%08x"/>' % (rtype, names.get(field, field), swap(rid)))
    # A type whose committed resources are all absent keeps its id through one library resource.
    committed = committed_ids()
    for rtype in sorted({t for t, _ in committed}):
        if any(t == rtype and (t, f) in present for t, f in committed):
            continue
        candidates = sorted(f for t, f in present if t == rtype)
        if candidates:
            used = {rid & 0xFFFF for (t, _), rid in committed.items() if t == rtype}
            base = next(rid for (t, _), rid in committed.items() if t == rtype) & 0xFFFF0000
            free = next(i for i in range(0x10000) if i not in used)
            pinned.append('    <public type="%s" name="%s" id="0x%08x"/>' % (rtype, names.get(candidates[0], candidates[0]), swap(base | free)))
    declared = ['    <item type="id" name="%s"/>' % field for (rtype, field) in committed_ids() if rtype == "id" and (rtype, field) in present]
    os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
    with open(os.path.join(app_res, "values", "public.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(declared + pinned) + "\n</resources>\n")
    log("aapt pass 2: %d ids pinned" % len(pinned))
    aapt(app_res, apk + ".pass2", os.path.join(OUT, "aapt-symbols"))
    os.remove(apk + ".pass1")

    # ------------------------------------------------------------ swap anim and attr back

    def remap_value(buf, off):
        """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
        data_type = buf[off + 3]
        if data_type in (0x01, 0x02, 0x07, 0x08):
            data = struct.unpack_from("<I", buf, off + 4)[0]
            struct.pack_into("<I", buf, off + 4, swap(data))

    def fix_table(data):
        buf = bytearray(data)
        header_size, total = struct.unpack_from("<HI", buf, 2)
        off = header_size
        while off < total:
            ctype, chsize, csize = struct.unpack_from("<HHI", buf, off)
            if ctype == 0x0200:
                fix_package(buf, off, chsize, csize)
            off += csize
        return bytes(buf)

    def fix_package(buf, start, header_size, size):
        type_strings = struct.unpack_from("<I", buf, start + 268)[0]
        pool = start + type_strings
        pool_header = struct.unpack_from("<H", buf, pool + 2)[0]
        first = pool + pool_header + 4 * (ANIM_TYPE - 1)
        second = pool + pool_header + 4 * (ATTR_TYPE - 1)
        a, b = struct.unpack_from("<I", buf, first)[0], struct.unpack_from("<I", buf, second)[0]
        struct.pack_into("<I", buf, first, b)
        struct.pack_into("<I", buf, second, a)
        chunks = []
        off = start + header_size
        end = start + size
        while off < end:
            ctype, chsize, csize = struct.unpack_from("<HHI", buf, off)
            if ctype in (0x0201, 0x0202):
                tid = buf[off + 8]
                buf[off + 8] = ANIM_TYPE if tid == ATTR_TYPE else ATTR_TYPE if tid == ANIM_TYPE else tid
            if ctype == 0x0201:
                fix_type(buf, off, chsize, csize)
            chunks.append((off, csize, ctype))
            off += csize

        def order(chunk):
            o, _, ctype = chunk
            if ctype in (0x0201, 0x0202):
                return (1, buf[o + 8], 0 if ctype == 0x0202 else 1)
            return (0, 0, 0)
        body = b"".join(bytes(buf[o:o + s]) for o, s, _ in sorted(chunks, key=order))
        buf[start + header_size:end] = body

    def fix_type(buf, start, header_size, size):
        entry_count, entries_start = struct.unpack_from("<II", buf, start + 12)
        offsets = start + header_size
        flags = buf[start + 9]
        for i in range(entry_count):
            if flags & 0x01:  # sparse
                eoff = struct.unpack_from("<HH", buf, offsets + 4 * i)[1] * 4
            else:
                eoff = struct.unpack_from("<I", buf, offsets + 4 * i)[0]
                if eoff == 0xFFFFFFFF:
                    continue
            e = start + entries_start + eoff
            esize, eflags = struct.unpack_from("<HH", buf, e)
            if eflags & 0x0001:  # complex
                parent, count = struct.unpack_from("<II", buf, e + 8)
                struct.pack_into("<I", buf, e + 8, swap(parent))
                m = e + esize
                for _ in range(count):
                    name = struct.unpack_from("<I", buf, m)[0]
                    struct.pack_into("<I", buf, m, swap(name))
                    remap_value(buf, m + 4)
                    m += 12
            else:
                remap_value(buf, e + esize)

    def fix_xml(data):
        buf = bytearray(data)
        if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
            return data
        header_size, total = struct.unpack_from("<HI", buf, 2)
        off = header_size
        while off < total:
            ctype, chsize, csize = struct.unpack_from("<HHI", buf, off)
            if ctype == 0x0180:  # resource map
                for o in range(off + chsize, off + csize, 4):
                    struct.pack_into("<I", buf, o, swap(struct.unpack_from("<I", buf, o)[0]))
            elif ctype == 0x0102:  # start element
                ext = off + chsize
                attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
                for i in range(attr_count):
                    remap_value(buf, ext + attr_start + i * attr_size + 12)
            elif ctype == 0x0104:  # cdata
                remap_value(buf, off + chsize + 4)
            off += csize
        return bytes(buf)

    log("swapping anim and attr back")
    with zipfile.ZipFile(apk + ".pass2") as src, zipfile.ZipFile(apk, "w") as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == "resources.arsc":
                data = fix_table(data)
                dst.writestr(info.filename, data, zipfile.ZIP_STORED)
                continue
            if info.filename.endswith(".xml"):
                data = fix_xml(data)
            dst.writestr(info, data)
    os.remove(apk + ".pass2")
    mark("resources", stamp)

# ---------------------------------------------------------------- checks and library R classes

final = {k: swap(v) for k, v in read_symbols(symbols_path).items()}
wrong = [(k, v, final[k]) for k, v in committed_ids().items() if k in final and final[k] != v]
for (rtype, name), want, got in wrong:
    print("R.%s.%s is 0x%08x in R.java but 0x%08x in the table" % (rtype, name, want, got), file=sys.stderr)
if wrong:
    sys.exit("the resource table's ids differ from the committed R.java")


def android_attrs():
    """android.R.attr of the platform that Robolectric runs, for styleables of newer attrs."""
    run = subprocess.run(["javap", "-constants", "-classpath", args.android_all, "android.R$attr"],
                         capture_output=True, text=True, check=True)
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", run.stdout)}


r_root = os.path.join(OUT, "generated-sources", "r")
stamp = stamp_of(open(symbols_path, "rb").read(), [(l[0], l[1]) for l in libraries], open(__file__, "rb").read())
if not unchanged("library-r", stamp):
    shutil.rmtree(r_root, ignore_errors=True)
    platform = android_attrs()
    written = set()
    for name, package, _, rtxt in libraries:
        if package == APP_PACKAGE or package in written or not rtxt:
            continue
        written.add(package)
        classes = {}
        styleables = {}
        for line in rtxt.splitlines():
            parts = line.split(None, 3)
            if len(parts) < 4:
                continue
            kind, rtype, field, value = parts
            if rtype == "styleable":
                if kind == "int[]":
                    styleables.setdefault(field, [])
                else:
                    parent = max((s for s in styleables if field.startswith(s + "_")), key=len, default=None)
                    if parent:
                        styleables[parent].append(field[len(parent) + 1:])
                continue
            if (rtype, field) in final:
                classes.setdefault(rtype, []).append("        public static final int %s = 0x%08x;" % (field, final[(rtype, field)]))
        lines = []
        for parent, attrs in styleables.items():
            ids = []
            for attr in attrs:
                if attr.startswith("android_"):
                    rid = platform.get(attr[len("android_"):])
                else:
                    rid = final.get(("attr", attr))
                if rid is not None:
                    ids.append((rid, attr))
            ids.sort()
            lines.append("        public static final int[] %s = { %s };" % (parent, ", ".join("0x%08x" % i for i, _ in ids)))
            for index, (_, attr) in enumerate(ids):
                lines.append("        public static final int %s_%s = %d;" % (parent, attr, index))
        if lines:
            classes["styleable"] = lines
        body = "".join("    public static final class %s {\n%s\n    }\n" % (t, "\n".join(v)) for t, v in sorted(classes.items()))
        path = os.path.join(r_root, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))
    mark("library-r", stamp)
log("resources ready: " + apk)
