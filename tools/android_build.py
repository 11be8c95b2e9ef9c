#!/usr/bin/env python3
"""Android build step run by Maven (generate-sources), since no Android Gradle plugin is used.

Unpacks the classes of each AAR dependency, makes each AAR's resources readable for Debian's
aapt (aapt1), merges the library manifests into the app's, runs aapt over the app's and the
libraries' resources, writes the R classes (the app's with every symbol, each library's with its
own) and Robolectric's test_config.properties.

  python3 tools/android_build.py <project dir> <android-all jar>
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

APP_PACKAGE = "org.zenrebex.gitnex"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
MAX_API = 29  # aapt1's level: resource folders above it are skipped

base, android_all = sys.argv[1], sys.argv[2]
target = os.path.join(base, "target")
work = os.path.join(target, "android")
classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")


def aar_list(name):
    text = open(os.path.join(target, name)).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def fingerprint(paths):
    h = hashlib.sha256()
    for root in paths:
        files = [root] if os.path.isfile(root) else sorted(glob.glob(root + "/**", recursive=True))
        for f in files:
            if os.path.isfile(f):
                h.update(f.encode())
                h.update(str(os.path.getmtime(f)).encode())
    return h.hexdigest()


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            data = z.read(name)
            tmp = os.path.join(work, "tmp.jar")
            open(tmp, "wb").write(data)
            with zipfile.ZipFile(tmp) as j:
                for entry in j.namelist():
                    if entry.endswith(".class") and not entry.startswith("META-INF/"):
                        j.extract(entry, dest)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", out))


def android_attr_ids():
    out = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$attr"],
                         capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def rewrite_res(src, dest, known_attrs, dropped):
    """Copies an AAR's res folder, rewritten so that aapt1 reads it."""
    macros = {}
    for f in glob.glob(src + "/values*/*.xml"):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2)
    for folder in sorted(os.listdir(src)):
        if api_level(folder) > MAX_API:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path, out = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            for _ in range(10):
                new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                if new == text:
                    break
                text = new
            if folder.startswith("values"):
                text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)

                def styleable(m):
                    body = m.group(2)
                    for attr in re.findall(r'<attr name="android:(\w+)"[^>]*/>', body):
                        if attr not in known_attrs:
                            dropped.add((m.group(1), attr))
                            body = re.sub(r'\s*<attr name="android:%s"[^>]*/>' % attr, "", body)
                    return m.group(0).replace(m.group(2), body)
                text = re.sub(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', styleable, text, flags=re.S)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(out, "w", encoding="utf-8").write(text)


def key(e):
    return (e.tag, e.get("{%s}name" % ANDROID))


def merge(into, other):
    for k, v in other.attrib.items():
        into.attrib.setdefault(k, v)
    existing = {key(c): c for c in into if c.get("{%s}name" % ANDROID)}
    for child in other:
        k = key(child)
        if k[1] and k in existing:
            merge(existing[k], child)
        else:
            into.append(child)


def clean(e):
    for child in list(e):
        if child.get("{%s}node" % TOOLS) == "remove":
            e.remove(child)
        else:
            clean(child)
    for k in [k for k in e.attrib if k.startswith("{%s}" % TOOLS)]:
        del e.attrib[k]


def merge_manifests(app_manifest, libraries, out):
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    app = ET.parse(app_manifest).getroot()
    application = app.find("application")
    for package, manifest in libraries:
        lib = ET.fromstring(manifest.replace("${applicationId}", APP_PACKAGE))
        for e in lib.iter():
            name = e.get("{%s}name" % ANDROID)
            if name and name.startswith(".") and e.tag in ("activity", "service", "receiver", "provider"):
                e.set("{%s}name" % ANDROID, package + name)
        tops = [c for c in lib if c.tag in ("uses-permission", "permission")]
        merge(app, _holder(app.tag, tops))
        lib_app = lib.find("application")
        if lib_app is not None:
            children = [c for c in lib_app if c.tag in ("activity", "service", "receiver", "provider", "meta-data")]
            merge(application, _holder("application", children))
    clean(app)
    ET.ElementTree(app).write(out, encoding="utf-8", xml_declaration=True)


def _holder(tag, children):
    h = ET.Element(tag)
    h.extend(children)
    return h


def parse_symbols(path):
    """R.txt -> {type: {name: value}} where value is an int or a list of ints (styleable arrays)."""
    table = {}
    for line in open(path):
        m = re.match(r"int(\[\])? (\w+) (\w+) (.*)", line.strip())
        if not m:
            continue
        kind, typ, name, value = m.groups()
        if kind:
            value = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
        else:
            value = int(value, 0)
        table.setdefault(typ, {})[name] = value
    return table


def restore_dropped(table, dropped, ids):
    styleables = table.get("styleable", {})
    for name, attr in sorted(dropped):
        if name not in styleables or attr not in ids:
            continue
        old = styleables[name]
        new = sorted(old + [ids[attr]])
        for entry in [n for n in styleables if n.startswith(name + "_") and isinstance(styleables[n], int)]:
            styleables[entry] = new.index(old[styleables[entry]])
        styleables[name] = new
        styleables["%s_android_%s" % (name, attr)] = new.index(ids[attr])


def write_r(package, table, names, out_dir):
    lines = ["package %s;" % package, "", "public final class R {"]
    for typ in sorted(names):
        lines.append("  public static final class %s {" % typ)
        for name in sorted(names[typ]):
            value = table.get(typ, {}).get(name)
            if value is None:
                continue
            if isinstance(value, list):
                lines.append("    public static final int[] %s = { %s };" % (name, ", ".join("0x%08x" % v for v in value)))
            else:
                lines.append("    public static final int %s = 0x%08x;" % (name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def main():
    compile_aars = aar_list("aars-compile.txt")
    test_aars = [a for a in aar_list("aars-test.txt") if a not in compile_aars]
    app_res, app_manifest = os.path.join(base, "src/main/res"), os.path.join(base, "src/main/AndroidManifest.xml")
    assets = os.path.join(base, "src/main/assets")
    stamp_file = os.path.join(work, "stamp")
    stamp = fingerprint(compile_aars + test_aars + [app_res, app_manifest, assets, __file__])
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.isdir(classes + "/androidx"):
        return
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    known, ids = framework_attrs(), android_attr_ids()
    dropped, libraries, res_dirs, lib_symbols = set(), [], [], []
    for aar in compile_aars + test_aars:
        unpack_classes(aar, classes if aar in compile_aars else test_classes)
        if aar not in compile_aars:
            continue
        label = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            libraries.append((package, manifest))
            if "R.txt" in z.namelist() and z.read("R.txt").strip():
                lib_symbols.append((package, z.read("R.txt").decode("utf-8")))
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if res:
                raw = os.path.join(work, "raw", label)
                z.extractall(raw, res)
                rewrite_res(os.path.join(raw, "res"), os.path.join(work, "res", label), known, dropped)
                res_dirs.append(os.path.join(work, "res", label))
    merged = os.path.join(work, "AndroidManifest.xml")
    merge_manifests(app_manifest, libraries, merged)
    apk, symbols = os.path.join(work, "resources.ap_"), os.path.join(work, "symbols")
    os.makedirs(symbols)
    os.makedirs(os.path.join(work, "r-java"))
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", merged, "-I", FRAMEWORK, "-F", apk,
           "-J", os.path.join(work, "r-java"), "--output-text-symbols", symbols, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    table = parse_symbols(os.path.join(symbols, "R.txt"))
    restore_dropped(table, dropped, ids)
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    write_r(APP_PACKAGE, table, {t: set(v) for t, v in table.items()}, r_dir)
    for package, text in lib_symbols:
        if package == APP_PACKAGE:
            continue
        names = {}
        for line in text.splitlines():
            m = re.match(r"int(?:\[\])? (\w+) (\w+) ", line)
            if m:
                names.setdefault(m.group(1), set()).add(m.group(2))
        for name, attr in dropped:
            if name in names.get("styleable", ()):
                names["styleable"].add("%s_android_%s" % (name, attr))
        write_r(package, table, names, r_dir)
    config_dir = os.path.join(target, "generated-test-resources", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, merged, APP_PACKAGE))
    open(stamp_file, "w").write(stamp)


main()
