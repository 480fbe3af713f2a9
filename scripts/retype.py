#!/usr/bin/env python3
"""Swap two resource type ids of package 0x7f in aapt's output: resources.arsc (type
chunks, type string pool, references, styles' parents and keys), every compiled XML file
and manifest in the .ap_, and the R.txt. aapt 1 requires attr to be type 1 (see public-xml.py).
usage: retype.py <resources.ap_> <R.txt> <type a> <type b>"""
import re, struct, sys, zipfile
ap, rtxt, A, B = sys.argv[1], sys.argv[2], int(sys.argv[3]), int(sys.argv[4])

def fix(v):
    if v >> 24 == 0x7f:
        t = v >> 16 & 0xff
        if t in (A, B):
            return (v & 0xff00ffff) | (B if t == A else A) << 16
    return v

REF_TYPES = (0x01, 0x02, 0x07, 0x08)
def fix_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        struct.pack_into('<I', buf, off + 4, fix(struct.unpack_from('<I', buf, off + 4)[0]))

def fix_arsc(buf):
    _, hsize, _ = struct.unpack_from('<HHI', buf, 0)
    pos = hsize
    while pos < len(buf):
        ctype, chs, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            fix_package(buf, pos, chs, csize)
        pos += csize

def fix_package(buf, base, hs, size):
    type_strings = struct.unpack_from('<I', buf, base + 268)[0]
    # type id n is type string n-1: swap the two strings' offsets
    so = base + type_strings
    n = struct.unpack_from('<I', buf, so + 8)[0]
    offs = so + struct.unpack_from('<H', buf, so + 2)[0]
    if max(A, B) <= n:
        a, b = offs + 4 * (A - 1), offs + 4 * (B - 1)
        va, vb = struct.unpack_from('<I', buf, a)[0], struct.unpack_from('<I', buf, b)[0]
        struct.pack_into('<I', buf, a, vb); struct.pack_into('<I', buf, b, va)
    pos = base + hs
    while pos < base + size:
        ctype, chs, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):
            tid = buf[pos + 8]
            buf[pos + 8] = B if tid == A else A if tid == B else tid
        if ctype == 0x0201:
            count, start = struct.unpack_from('<II', buf, pos + 12)
            for i in range(count):
                eo = struct.unpack_from('<I', buf, pos + chs + 4 * i)[0]
                if eo == 0xffffffff:
                    continue
                e = pos + start + eo
                esize, eflags = struct.unpack_from('<HH', buf, e)
                if eflags & 1:
                    parent, mcount = struct.unpack_from('<II', buf, e + 8)
                    struct.pack_into('<I', buf, e + 8, fix(parent))
                    m = e + esize
                    for _ in range(mcount):
                        struct.pack_into('<I', buf, m, fix(struct.unpack_from('<I', buf, m)[0]))
                        fix_value(buf, m + 4)
                        m += 12
                else:
                    fix_value(buf, e + esize)
        pos += csize

def fix_xml(buf):
    _, hsize, _ = struct.unpack_from('<HHI', buf, 0)
    pos = hsize
    while pos < len(buf):
        ctype, chs, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for i in range((csize - chs) // 4):
                o = pos + chs + 4 * i
                struct.pack_into('<I', buf, o, fix(struct.unpack_from('<I', buf, o)[0]))
        elif ctype == 0x0102:
            ext = pos + chs
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:
            fix_value(buf, pos + chs + 4)
        pos += csize

items = []
with zipfile.ZipFile(ap) as z:
    for info in z.infolist():
        data = bytearray(z.read(info))
        if info.filename == 'resources.arsc':
            fix_arsc(data)
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            fix_xml(data)
        items.append((info, bytes(data)))
with zipfile.ZipFile(ap, 'w') as z:
    for info, data in items:
        z.writestr(info, data)
lines = []
for line in open(rtxt):
    lines.append(re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % fix(int(m.group(0), 16)), line))
open(rtxt, 'w').writelines(lines)
