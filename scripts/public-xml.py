#!/usr/bin/env python3
"""Pin resource ids: write a res/values/public.xml that gives every resource named in the
committed R classes (src/main/java/**/R.java) the id that class holds, for the names that the
merged resources define (aapt's first-pass R.txt). Style names are written with their dots.
aapt 1 insists that attr is type 1: when the committed attr type is another, attr and the type
that holds 1 swap places here and scripts/retype.py swaps them back in aapt's output.
usage: public-xml.py <first-pass R.txt> <out public.xml> <R.java>... -- <res dir>..."""
import os, re, sys
args = sys.argv[1:]
sep = args.index('--')
rtxt, out, rjavas, resdirs = args[0], args[1], args[2:sep], args[sep + 1:]
defined = set()
for line in open(rtxt):
    p = line.split()
    if len(p) == 4 and p[0] == 'int':
        defined.add((p[1], p[2]))
styles = {}
for res in resdirs:
    for dp, _, fs in os.walk(res):
        if os.path.basename(dp).startswith('values'):
            for f in fs:
                if f.endswith('.xml'):
                    for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(dp, f), encoding='utf-8').read()):
                        styles[n.replace('.', '_')] = n
pins = {}
for rj in rjavas:
    src = open(rj).read()
    for m in re.finditer(r'static final class (\w+) \{(.*?)\n    \}', src, re.S):
        t = m.group(1)
        if t == 'styleable':
            continue
        for n, v in re.findall(r'public static (?:final )?int (\w+)\s*=\s*(\w+);', m.group(2)):
            if (t, n) in defined:
                pins[(t, n)] = int(v, 0)
attr_type = next((v >> 16 & 0xff for (t, n), v in pins.items() if t == 'attr'), 1)
def swap(v):
    tt = v >> 16 & 0xff
    tt = attr_type if tt == 1 else 1 if tt == attr_type else tt
    return (v & 0xff00ffff) | tt << 16
with open(out, 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
        name = styles.get(n, n) if t == 'style' else n
        if t == 'id':  # ids made by @+id in layouts are not yet defined when public.xml is read
            f.write(f'    <item type="id" name="{name}"/>\n')
        f.write(f'    <public type="{t}" name="{name}" id="0x{swap(v):08x}"/>\n')
    f.write('</resources>\n')
print(attr_type)
