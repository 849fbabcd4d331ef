#!/usr/bin/env python3
"""Unpacks every AAR the app uses: classes.jar and libs/*.jar into target/classes (this module's jar), res/, R.txt and
the package name into target/aar/<name>/ for aapt. AARs built on the old Support Library are jetified first.
Writes target/aars.list: one line per AAR with res, in Maven order: name<TAB>package<TAB>res dir<TAB>R.txt."""
import os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
here = os.path.dirname(os.path.abspath(__file__))
SUPPORT = ('material-dialogs', 'material-calendarview', 'materialprogressbar', 'library-1.4.2')
classes = os.path.join(target, 'classes')
os.makedirs(classes, exist_ok=True)
aars = [p for p in open(os.path.join(target, 'aars.txt')).read().strip().split(os.pathsep) if p]
jetifier_cp = open(os.path.join(target, 'jetifier.txt')).read().strip() if os.path.exists(os.path.join(target, 'jetifier.txt')) else ''
out = []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(target, 'aar', name)
    if any(s in aar for s in SUPPORT):
        jet = os.path.join(target, 'jetified', name + '.aar')
        if not os.path.exists(jet):
            os.makedirs(os.path.dirname(jet), exist_ok=True)
            subprocess.run(['java', '-cp', jetifier_cp, os.path.join(here, 'Jetify.java'), aar, jet], check=True)
        aar = jet
    if not os.path.isdir(dest):
        os.makedirs(dest)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    jar = os.path.join(dest, n.replace('/', '_'))
                    open(jar, 'wb').write(z.read(n))
                    with zipfile.ZipFile(jar) as j:
                        for c in j.namelist():
                            if c.endswith('.class') and not c.startswith('META-INF/'):
                                j.extract(c, classes)
                elif n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml'):
                    z.extract(n, dest)
    manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(dest, 'res')
    rtxt = os.path.join(dest, 'R.txt')
    out.append('\t'.join([name, package, res if os.path.isdir(res) else '-', rtxt if os.path.exists(rtxt) else '-']))
open(os.path.join(target, 'aars.list'), 'w').write('\n'.join(out) + '\n')
