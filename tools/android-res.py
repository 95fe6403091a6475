#!/usr/bin/env python3
"""Build helper run by the pom (generate-sources): unpacks the AAR dependencies, puts their classes on the
class path (target/classes, test-only AARs in target/test-classes), runs Debian's aapt over the app's res and
every library's res, and writes R for the app (com.lannoro.yp, com.ixmeto.sdk) and a slim R for each library
package (only the names in its R.txt, with the merged table's values), plus the resources apk for Robolectric.
Environment: BASEDIR, BUILD_DIR, APP_PACKAGE, EXTRA_PACKAGES (colon-separated), FRAMEWORK_RES."""
import os, re, shutil, subprocess, sys, zipfile, hashlib

base, build = os.environ['BASEDIR'], os.environ['BUILD_DIR']
app_pkg, extra = os.environ['APP_PACKAGE'], [p for p in os.environ.get('EXTRA_PACKAGES', '').split(':') if p]
framework = os.environ.get('FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
aar_dir, gen = os.path.join(build, 'aar'), os.path.join(build, 'generated-sources', 'r')
manifest, app_res = os.path.join(base, 'src/main/AndroidManifest.xml'), os.path.join(base, 'src/main/res')


def aars(name):
    path = os.path.join(aar_dir, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def tree_state():
    h = hashlib.sha1()
    for root, _, files in sorted(os.walk(app_res)):
        for f in sorted(files):
            p = os.path.join(root, f)
            h.update(('%s %d %d\n' % (p, os.path.getmtime(p), os.path.getsize(p))).encode())
    for p in [manifest, __file__] + aars('main-aars.txt') + aars('test-aars.txt'):
        h.update(('%s %d\n' % (p, os.path.getmtime(p))).encode())
    return h.hexdigest()


def unpack(aar, classes_out):
    out = os.path.join(aar_dir, 'exploded', os.path.basename(aar)[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_out, [n for n in z.namelist() if not n.startswith('META-INF/')])
    return out


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"')


def patch_res(lib):
    """aapt1 rejects a few aapt2-era forms; rewrite them in the exploded copy."""
    res = os.path.join(lib, 'res')
    declared = set()
    for root, _, files in os.walk(res):
        if not os.path.basename(root).startswith('values'):
            continue
        for f in files:
            p = os.path.join(root, f)
            text = open(p, encoding='utf-8').read()
            new = ANDROID_ATTR_FORMAT.sub(r'\1', ID_TAG.sub(r'<item type="id" name="\1"/>', text))
            declared.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', new))
            declared.update(re.findall(r'<item\s+name="([^"]+)"\s+type="id"', new))
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)
    ids = [n for t, n in symbols(os.path.join(lib, 'R.txt')) if t == 'id' and n not in declared]
    if ids:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'zz_r_txt_ids.xml'), 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in ids))


def symbols(r_txt):
    if not os.path.exists(r_txt):
        return []
    return [tuple(l.split()[1:3]) for l in open(r_txt) if l.strip()]


def package_of(lib):
    m = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml')).read())
    return m.group(1)


def write_r(pkg, names, table):
    by_type = {}
    for t, n in names:
        if (t, n) in table:
            by_type.setdefault(t, {})[n] = table[(t, n)]
    path = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for t in sorted(by_type):
            f.write('  public static final class %s {\n' % t)
            for n, (kind, value) in sorted(by_type[t].items()):
                f.write('    public static final %s %s = %s;\n' % (kind, n, value.strip()))
            f.write('  }\n')
        f.write('}\n')


def main():
    stamp = os.path.join(aar_dir, 'stamp')
    state = tree_state()
    if os.path.exists(stamp) and open(stamp).read() == state and os.path.isdir(gen):
        print('android-res: up to date')
        return
    shutil.rmtree(gen, ignore_errors=True)
    libs = [unpack(a, os.path.join(build, 'classes')) for a in aars('main-aars.txt')]
    for a in aars('test-aars.txt'):
        unpack(a, os.path.join(build, 'test-classes'))
    res_dirs, packages = [], []
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')) and os.listdir(os.path.join(lib, 'res')):
            patch_res(lib)
            res_dirs.append(os.path.join(lib, 'res'))
    out_apk = os.path.join(build, 'aapt', 'resources.ap_')
    os.makedirs(os.path.dirname(out_apk), exist_ok=True)
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', framework, '-J', gen, '-F', out_apk, '--output-text-symbols', os.path.dirname(out_apk)]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    table = {}
    for line in open(os.path.join(os.path.dirname(out_apk), 'R.txt')):
        kind, t, n, value = line.rstrip('\n').split(' ', 3)
        table[(t, n)] = (kind, value)
    by_pkg = {}
    for lib in libs:
        pkg = package_of(lib)
        if pkg not in [app_pkg] + extra:
            by_pkg.setdefault(pkg, set()).update(symbols(os.path.join(lib, 'R.txt')))
    for pkg, names in by_pkg.items():
        if names:
            write_r(pkg, names, table)
    open(stamp, 'w').write(state)
    print('android-res: R for %d packages, %d resource dirs' % (len(by_pkg) + 1 + len(extra), len(res_dirs) + 1))


if __name__ == '__main__':
    main()
