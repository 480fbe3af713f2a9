#!/usr/bin/env python3
"""Compute the transitive closure of the Android/AndroidX dependencies listed in
aar-deps.txt with Gradle-like semantics (highest version of each group:artifact wins),
using Maven itself (dependency:tree = POM collection only, no artifact download), and
write it as a flat, pinned <dependencies> block into pom.xml between the markers
<!-- AAR-LOCK BEGIN --> and <!-- AAR-LOCK END -->.
Each locked dependency gets the right <type> (aar when its POM packaging is aar) and a
*:* exclusion, so Maven never follows the androidx POMs (many name AARs as jars).
Kotlin-multiplatform root modules (x when x-android or x-jvm is in the closure) are dropped.
Run from the project dir: python3 scripts/aar-lock.py"""
import os, re, subprocess, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
WORK = os.path.join(ROOT, 'target', 'aar-lock')
M2 = os.path.expanduser('~/.m2/repository')
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'

def vkey(v):
    return [(1, int(p), '') if p.isdigit() else (0, 0, p) for p in re.split(r'[.\-]', v)]

ALIGN = set()
EXCLUDE = []
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common')}  # metadata-only jar
def read_direct():
    out = []
    for line in open(os.path.join(ROOT, 'aar-deps.txt')):
        line = line.split('#')[0].strip()
        if line.startswith('align '):
            ALIGN.update(line.split()[1:]); continue
        if line.startswith('exclude '):
            EXCLUDE.extend(x.split(':') for x in line.split()[1:]); continue
        if line:
            g, a, v = line.split(':')[:3]
            out.append((g, a, v))
    return out

def temp_pom(direct, pins):
    dm = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}</dependency>\n'
                 for (g, a), v in sorted(pins.items()) for t in ('', '<type>aar</type>'))
    ex = '<exclusions>' + ''.join(f'<exclusion><groupId>{g}</groupId><artifactId>{a}</artifactId></exclusion>' for g, a in EXCLUDE) + '</exclusions>'
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{max([v, pins.get((g,a), v)], key=vkey)}</version>{ex}</dependency>\n'
                   for g, a, v in direct)
    return f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>lock</groupId><artifactId>lock</artifactId><version>0</version><packaging>pom</packaging>
<dependencyManagement><dependencies>{dm}</dependencies></dependencyManagement>
<dependencies>{deps}</dependencies></project>'''

COORD = re.compile(r'([\w.\-]+):([\w.\-]+):(?:jar|aar|pom):([\w.\-]+):(compile|runtime|provided|test|system)')
def run_tree(direct, pins):
    os.makedirs(WORK, exist_ok=True)
    open(os.path.join(WORK, 'pom.xml'), 'w').write(temp_pom(direct, pins))
    out_file = os.path.join(WORK, 'tree.txt')
    if os.path.exists(out_file): os.remove(out_file)
    r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(WORK, 'pom.xml'), f'{DEP_PLUGIN}:tree',
                        '-Dverbose=true', f'-DoutputFile={out_file}'], capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr, (open(out_file).read() if os.path.exists(out_file) else '')

def main():
    direct = read_direct()
    pins = {(g, a): v for g, a, v in direct}
    for it in range(80):
        rc, log, tree = run_tree(direct, pins)
        if rc != 0:
            m = re.search(r'Could not resolve version conflict among \[(.*)', log)
            if not m:
                sys.exit(log[-4000:])
            seen = {}
            for g, a, v in re.findall(r'([\w.\-]+):([\w.\-]+):(?:jar|aar):\[?([\w.\-]+)', m.group(1)):
                seen.setdefault((g, a), set()).add(v)
            changed = False
            for ga, vs in seen.items():
                v = max(vs, key=vkey)
                if ga not in pins or vkey(v) > vkey(pins[ga]):
                    pins[ga] = v; changed = True
            if not changed: sys.exit('no progress:\n' + m.group(1)[:3000])
            continue
        best, scope = {}, {}
        rank = {'compile': 0, 'provided': 1, 'runtime': 2, 'test': 3, 'system': 4}
        for line in tree.splitlines()[1:]:
            for g, a, v, s in COORD.findall(line):
                if vkey(v) > vkey(best.get((g, a), '0')): best[(g, a)] = v
                if rank[s] < rank.get(scope.get((g, a)), 9): scope[(g, a)] = s
        # Kotlin-multiplatform root x:V -> x-android / x-jvm at least V (Gradle metadata would do this)
        for (g, a), v in list(best.items()):
            for suf in ('-android', '-jvm'):
                k = (g, a + suf)
                if k in best and vkey(v) > vkey(best[k]): best[k] = v
        # version alignment of whole groups (Gradle module metadata 'constraints' are not in POMs)
        for grp in ALIGN:
            vs = [v for (g, _), v in best.items() if g == grp]
            if vs:
                top = max(vs, key=vkey)
                for (g, a) in list(best):
                    if g == grp: best[(g, a)] = top
        changed = False
        for ga, v in best.items():
            if pins.get(ga) != v and (ga not in pins or vkey(v) > vkey(pins[ga])):
                pins[ga] = v; changed = True
        if not changed:
            break
    else:
        sys.exit('no fixpoint')
    # build the locked list
    lines = []
    for (g, a), v in sorted(best.items()):
        if (g, a) in SKIP:
            continue
        if (g, a + '-android') in best or (g, a + '-jvm') in best:
            continue  # KMP root module: the -android / -jvm variant carries the classes
        pom = os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')
        pk = 'jar'
        if os.path.exists(pom):
            m = re.search(r'<packaging>(\w+)</packaging>', open(pom).read())
            if m: pk = m.group(1)
        if pk in ('pom',):
            continue
        t = '<type>aar</type>' if pk == 'aar' else ''
        s = scope.get((g, a), 'compile')
        sc = '' if s == 'compile' else f'<scope>{s}</scope>'
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{sc}'
                     f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pomfile = os.path.join(ROOT, 'pom.xml')
    text = open(pomfile).read()
    block = '<!-- AAR-LOCK BEGIN (generated by scripts/aar-lock.py from aar-deps.txt; do not edit) -->\n' + '\n'.join(lines) + '\n    <!-- AAR-LOCK END -->'
    text = re.sub(r'<!-- AAR-LOCK BEGIN.*?<!-- AAR-LOCK END -->', lambda _: block, text, flags=re.S)
    open(pomfile, 'w').write(text)
    print(f'locked {len(lines)} dependencies after {it+1} mvn runs')

main()
