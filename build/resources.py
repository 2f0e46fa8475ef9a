#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run at generate-sources:
unpacks each AAR's classes into the class path, links the app's and the libraries' resources with Debian's aapt
into target/resources.ap_ (ids pinned to the committed R.java), writes a small R class per library from its R.txt,
and tells Robolectric where the resources are (com/android/tools/test_config.properties)."""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"
app_package = "com.quavivel.shromikseba"
manifest = os.path.join(base, "src/main/AndroidManifest.xml")


def unpack_aars():
    main = sorted(glob.glob(os.path.join(target, "aars/main/*.aar")))
    names = {os.path.basename(a) for a in main}
    test = [a for a in sorted(glob.glob(os.path.join(target, "aars/test/*.aar"))) if os.path.basename(a) not in names]
    libs = []
    for aar, classes in [(a, "classes") for a in main] + [(a, "test-classes") for a in test]:
        out = os.path.join(target, "aar", os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs/*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(os.path.join(target, classes))
        if classes == "classes":
            libs.append(out)
    return libs


def fix_library_values(text):
    # aapt1 is stricter than the aapt2 that built these libraries.
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\b[^>]*name=\"android:[^>]*>", lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([^<]*%)</dimen>", r'<item type="fraction" name="\1">\2</item>', text)
    return text


def copy_tree(src, dst, fix=None):
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if fix and f.endswith(".xml") and os.path.basename(root).startswith("values"):
                with open(path, encoding="utf-8") as i, open(out, "w", encoding="utf-8") as o:
                    o.write(fix(i.read()))
            else:
                shutil.copyfile(path, out)


def r_java_entries():
    """(type, resource name, id) of every field in the committed R.java, from its comments."""
    with open(os.path.join(base, "src/main/java/com/quavivel/shromikseba/R.java"), encoding="utf-8") as f:
        return re.findall(r"public static final int \w+ = (\d+);\s*//\s*(\w+)/([\w.]+?)(?:\.xml)?\s*$", f.read(), re.M)


def defined_resources(res):
    defined = set()
    for path in glob.glob(os.path.join(res, "*/*")):
        kind = os.path.basename(os.path.dirname(path)).split("-")[0]
        name = os.path.basename(path).split(".")[0]
        if kind != "values":
            defined.add((kind, name))
        with open(path, encoding="utf-8", errors="replace") as f:
            text = f.read()
        defined.update(("id", i) for i in re.findall(r"@\+id/(\w+)", text))
        if kind == "values":
            for tag, name in re.findall(r"<(\w+)\s+name=\"([\w.]+)\"", text):
                defined.add((tag, name))
            for kind2, name in re.findall(r"<item\s+type=\"(\w+)\"\s+name=\"([\w.]+)\"", text):
                defined.add((kind2, name))
            for kind2, name in re.findall(r"<item\s+name=\"([\w.]+)\"\s+type=\"(\w+)\"", text):
                defined.add((name, kind2))
    return defined


def prepare_app_res():
    res = os.path.join(target, "res-app")
    shutil.rmtree(res, ignore_errors=True)
    copy_tree(os.path.join(base, "src/main/res"), res)
    values = os.path.join(res, "values")
    os.makedirs(values, exist_ok=True)
    extra = []
    # aapt1 has no res/navigation: the graph moves to res/xml behind a navigation alias.
    for path in glob.glob(os.path.join(res, "navigation/*.xml")):
        name = os.path.basename(path)[:-4]
        os.makedirs(os.path.join(res, "xml"), exist_ok=True)
        shutil.move(path, os.path.join(res, "xml", "navigation_" + name + ".xml"))
        extra.append('<item type="navigation" name="%s">@xml/navigation_%s</item>' % (name, name))
    shutil.rmtree(os.path.join(res, "navigation"), ignore_errors=True)
    with open(os.path.join(values, "build_navigation.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(extra))
    defined = defined_resources(res)
    pinned = [(value, kind, name) for value, kind, name in r_java_entries() if (kind, name) in defined]
    public = ['<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(value)) for value, kind, name in pinned]
    # aapt1 reads public.xml before the @+id/ of layouts, so pinned ids are declared here too.
    public += ['<item type="id" name="%s"/>' % name for _, kind, name in pinned if kind == "id"]
    with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(public))
    return res


def declare_forward_ids(dirs, out):
    """Every @id/x that is used without a @+id/x before it gets declared up front."""
    ids = set()
    for d in dirs:
        for path in glob.glob(os.path.join(d, "*/*.xml")):
            with open(path, encoding="utf-8", errors="replace") as f:
                ids.update(re.findall(r"@id/(\w+)", f.read()))
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values/build_ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join('<item type="id" name="%s"/>' % i for i in sorted(ids)))


def link(app_res, libs):
    lib_res = []
    assets = os.path.join(target, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
            fixed = os.path.join(target, "res-libs", os.path.basename(lib))
            shutil.rmtree(fixed, ignore_errors=True)
            copy_tree(os.path.join(lib, "res"), fixed, fix_library_values)
            lib_res.append(fixed)
        if os.path.isdir(os.path.join(lib, "assets")):
            copy_tree(os.path.join(lib, "assets"), assets)
    ids = os.path.join(target, "res-ids")
    declare_forward_ids([app_res] + lib_res, ids)
    gen = os.path.join(target, "aapt-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-S", app_res, "-S", ids]
    for r in lib_res:
        cmd += ["-S", r]
    cmd += ["-A", assets, "-I", framework, "-J", gen, "--output-text-symbols", gen,
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    return os.path.join(gen, "R.txt")


def library_r_classes(libs, linked_txt):
    linked = {}
    with open(linked_txt) as f:
        for line in f:
            kind, typ, name, value = line.strip().split(" ", 3)
            linked[(typ, name)] = (kind, value)
    out_dir = os.path.join(target, "generated-sources/r")
    shutil.rmtree(out_dir, ignore_errors=True)
    done = {app_package}
    for lib in libs:
        txt, man = os.path.join(lib, "R.txt"), os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(txt) or not os.path.getsize(txt) or not os.path.exists(man):
            continue
        with open(man, encoding="utf-8") as f:
            package = re.search(r"package=\"([\w.]+)\"", f.read()).group(1)
        if package in done:
            continue
        done.add(package)
        types = {}
        with open(txt) as f:
            for line in f:
                parts = line.strip().split(" ", 3)
                if len(parts) == 4 and (parts[1], parts[2]) in linked:
                    types.setdefault(parts[1], []).append(parts[2])
        body = []
        for typ in sorted(types):
            body.append("  public static final class %s {" % typ)
            for name in types[typ]:
                kind, value = linked[(typ, name)]
                java_type = "int[]" if kind == "int[]" else "int"
                body.append("    public static %s %s = %s;" % (java_type, name, value if kind == "int" else "new int[]" + value))
            body.append("  }")
        path = os.path.join(out_dir, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s\n}\n" % (package, "\n".join(body)))


def robolectric_config():
    path = os.path.join(target, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.join(target, "resources.ap_"), manifest, app_package))


libs = unpack_aars()
library_r_classes(libs, link(prepare_app_res(), libs))
robolectric_config()
