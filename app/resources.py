#!/usr/bin/env python3
"""Links the app's resources with every AAR's res/ through Debian's aapt (v1) and writes the R classes.

Usage: resources.py <app module target dir> <repository root>
- copies each AAR's res/ (list from aars/target/aars.list) to target/aar-res/, rewritten where aapt v1 rejects modern
  resources: <id> tags, <macro>s, format= on android: attrs in styleables, N% dimens, forward @id/ references, -vNN
  folders above 29, android: attrs unknown to API 29 (declared as plain attrs android_X, so that R fields keep their
  names), inline <aapt:attr> drawables (moved to files of their own);
- runs aapt: target/resources.ap_ (loaded by Robolectric), target/generated-sources/r (app R), target/R.txt;
- writes each library package's R class from its R.txt with the app's ids, and the app's BuildConfig.
"""
import os, re, shutil, subprocess, sys

target, root = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP = 'employee.app.com.employee'
gen = os.path.join(target, 'generated-sources', 'r')
aars = [l.split('\t') for l in open(os.path.join(root, 'aars', 'target', 'aars.list')).read().splitlines() if l]

framework_attrs = set()
def load_framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out):
        framework_attrs.add(m.group(1))

def version_too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m and int(m.group(1)) > 29

macros = {}

def inline_macros(text):
    return re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)

def rewrite_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+)%</dimen>',
                  lambda m: '<item name="%s" type="dimen" format="fraction">%s%%</item>' % (m.group(1), m.group(2)), text)
    def styleable(m):
        body = re.sub(r'<attr\b[^>]*name="android:\w+"[^>]*>',
                      lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
        return re.sub(r'<attr name="android:(\w+)"\s*/>',
                      lambda a: a.group(0) if a.group(1) in framework_attrs else '<attr name="android_%s"/>' % a.group(1), body)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
    # style items naming framework attrs that API 29 lacks
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in framework_attrs else '', text)
    return text

INNER = re.compile(r'<aapt:attr name="([\w:]+)">((?:(?!<aapt:attr)(?!</aapt:attr>).)*)</aapt:attr>', re.S)

def parent_start_tag_end(text, pos):
    stack = []
    for m in re.finditer(r'<(/?)([\w:.]+)[^>]*?(/?)>', text[:pos]):
        if m.group(1):
            stack.pop()
        elif not m.group(3):
            stack.append(m.end() - 1)
    return stack[-1]

def rewrite_xml(path, text, res_dest, counter):
    text = inline_macros(text).replace('"@id/', '"@+id/')
    while True:
        m = INNER.search(text)
        if not m:
            return text
        counter[0] += 1
        name = '%s_aapt_%d' % (os.path.splitext(os.path.basename(path))[0], counter[0])
        inner = m.group(2).strip()
        tag = re.match(r'<([\w:.]+)', inner).group(0)
        extra = ' xmlns:android="http://schemas.android.com/apk/res/android"'
        if 'aapt:' in inner:
            extra += ' xmlns:aapt="http://schemas.android.com/aapt"'
        open(os.path.join(res_dest, 'drawable', name + '.xml') if os.path.isdir(os.path.join(res_dest, 'drawable'))
             else _mk(res_dest, name), 'w', encoding='utf-8').write(tag + extra + inner[len(tag):])
        at = parent_start_tag_end(text, m.start())
        text = text[:at] + ' %s="@drawable/%s"' % (m.group(1), name) + text[at:m.start()] + text[m.end():]

def _mk(res_dest, name):
    os.makedirs(os.path.join(res_dest, 'drawable'), exist_ok=True)
    return os.path.join(res_dest, 'drawable', name + '.xml')

def copy_res(src, dest):
    counter = [0]
    for folder in sorted(os.listdir(src)):
        if version_too_new(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text = rewrite_values(text)
            text = rewrite_xml(d, text, dest, counter)
            open(d, 'w', encoding='utf-8').write(text)

def read_rtxt(path):
    entries = []
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries

def write_r(package, entries, ids, path, final):
    classes = {}
    for typ, cls, name, value in entries:
        typ2, value2 = ids.get((cls, name), (typ, None))
        if value2 is None:
            value2 = '{ }' if typ == 'int[]' else '0'
        classes.setdefault(cls, []).append('    public static %s%s %s = %s;' % ('final ' if final else '', typ, name, value2))
    body = ['package %s;' % package, '', 'public final class R {']
    for cls, fields in classes.items():
        body.append('  public static final class %s {' % cls)
        body += fields
        body.append('  }')
    body.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(body) + '\n')

def main():
    load_framework_attrs()
    for name, package, res, rtxt in aars:
        for folder in (os.listdir(res) if res != '-' else []):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(res, folder)):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(res, folder, f), encoding='utf-8').read()))
    res_dirs = []
    for name, package, res, rtxt in aars:
        if res == '-':
            continue
        dest = os.path.join(target, 'aar-res', name)
        stamp = dest + '.done'
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            copy_res(res, dest)
            open(stamp, 'w').close()
        res_dirs.append(dest)
    renamed = set()
    for d in res_dirs:
        for folder in os.listdir(d):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(d, folder)):
                    renamed.update(re.findall(r'<attr name="(android_\w+)"', open(os.path.join(d, folder, f), encoding='utf-8').read()))
    decl = os.path.join(target, 'aar-res', '_renamed', 'values')
    os.makedirs(decl, exist_ok=True)
    open(os.path.join(decl, 'attrs.xml'), 'w').write('<resources>\n%s</resources>\n' % ''.join(
        '  <attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>\n' % a for a in sorted(renamed)))
    res_dirs.append(os.path.dirname(decl))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    app_res = os.path.join(root, 'src', 'main', 'res')
    os.makedirs(app_res, exist_ok=True)
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors', '-M', manifest, '-I', FRAMEWORK, '-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '--output-text-symbols', target, '-F', os.path.join(target, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write(r.stderr)
    if r.returncode:
        sys.exit(r.returncode)
    ids = {(cls, name): (typ, value) for typ, cls, name, value in read_rtxt(os.path.join(target, 'R.txt'))}
    done = {APP}
    for name, package, res, rtxt in aars:
        if rtxt == '-' or package in done:
            continue
        done.add(package)
        write_r(package, read_rtxt(rtxt), ids, os.path.join(gen, *package.split('.'), 'R.java'), False)
    text = open(manifest, encoding='utf-8').read()
    code = re.search(r'android:versionCode="(\d+)"', text)
    vname = re.search(r'android:versionName="([^"]*)"', text)
    open(os.path.join(gen, *APP.split('.'), 'BuildConfig.java'), 'w').write(
        'package %s;\n\npublic final class BuildConfig {\n  public static final boolean DEBUG = true;\n'
        '  public static final String APPLICATION_ID = "%s";\n  public static final String BUILD_TYPE = "debug";\n'
        '  public static final int VERSION_CODE = %s;\n  public static final String VERSION_NAME = "%s";\n}\n'
        % (APP, APP, code.group(1) if code else '1', vname.group(1) if vname else '1.0'))

main()
