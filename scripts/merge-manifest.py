#!/usr/bin/env python3
"""Merge the libraries' manifests into the app's, as the Android build does: each library's
<application> components and meta-data and its <uses-permission> are added unless the app
already names them, with ${applicationId} set to the app's package.
usage: merge-manifest.py <app manifest> <out manifest> <aar dir>..."""
import re, sys
import xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', TOOLS[1:-1])
app_path, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
tree = ET.parse(app_path)
root = tree.getroot()
pkg = root.get('package')
application = root.find('application')
def full(name, lib_pkg):
    return lib_pkg + name if name.startswith('.') else name
have = {(e.tag, full(e.get(A + 'name'), pkg)) for e in application}
perms = {e.get(A + 'name') for e in root.findall('uses-permission')}
for d in aars:
    try:
        text = open(d + '/AndroidManifest.xml', encoding='utf-8').read()
    except OSError:
        continue
    lib = ET.fromstring(text.replace('${applicationId}', pkg))
    lib_pkg = lib.get('package')
    for p in lib.findall('uses-permission'):
        n = p.get(A + 'name')
        if n not in perms:
            perms.add(n)
            root.insert(1, p)
    la = lib.find('application')
    if la is None:
        continue
    for e in la:
        n = e.get(A + 'name')
        if n is None:
            continue
        n = full(n, lib_pkg)
        key = (e.tag, n)
        if key in have:
            # the same component in two libraries (e.g. InitializationProvider): join their meta-data
            mine = next(x for x in application if x.tag == e.tag and full(x.get(A + 'name'), pkg) == n)
            names = {m.get(A + 'name') for m in mine.findall('meta-data')}
            for m in e.findall('meta-data'):
                if m.get(A + 'name') not in names and m.get(TOOLS + 'node') != 'remove':
                    mine.append(m)
            continue
        if e.get(TOOLS + 'node') == 'remove':
            continue
        e.set(A + 'name', n)
        for sub in e.iter():
            if sub.get(A + 'name', '').startswith('.'):
                sub.set(A + 'name', lib_pkg + sub.get(A + 'name'))
        have.add(key)
        application.append(e)
tree.write(out, encoding='utf-8', xml_declaration=True)
