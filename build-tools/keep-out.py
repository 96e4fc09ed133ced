#!/usr/bin/env python3
# Maintains build-tools/excluded.txt: builds a copy of the project (SRC, default: this checkout) in WORKDIR with everything
# included but the lines of SEEDFILE (the copies of generated code), keeps out each file with a compile error and every file
# that uses a kept-out class, and repeats until the build compiles; OUTFILE gets the kept-out lines with their reasons.
#   python3 build-tools/keep-out.py /tmp/keepout-work SEEDFILE OUTFILE
"""Build a copy of /work/main with everything included except the seed list; add every file that has a compile error
to the excluded list; repeat until the build compiles. usage: autoexclude.py WORKDIR SEEDFILE OUTFILE [maxiter]"""
import os, re, subprocess, sys
work, seed, outfile = sys.argv[1], sys.argv[2], sys.argv[3]
maxiter = int(sys.argv[4]) if len(sys.argv) > 4 else 12
subprocess.run(['rsync', '-a', '--delete', '--exclude', 'target', '--exclude', '.git', os.environ.get('SRC', os.path.dirname(os.path.dirname(os.path.abspath(__file__)))) + '/', work + '/'], check=True)
base = [l.rstrip('\n') for l in open(seed)]
added = []
def srcfile(rel):
    # rel relative to included-sources; find whether it came from src/main/java or stubs
    if os.path.exists(f'{work}/src/main/java/{rel}'): return rel
    if os.path.exists(f'{work}/stubs/{rel}'): return 'stubs/' + rel
    return rel
pat = [re.compile(r'^\[ERROR\] (?:file://)?' + re.escape(work) + r'/target/(included-sources|included-tests|kaptStubs/compile|generated-sources/kapt/compile)/([^:\s]+\.(?:kt|java))(?:[:\[][\d:,\]\s]*)?(?:error:)?\s*([^\n]*)', re.M)]
reasons = {}

DECL = re.compile(r'^(?:(?:public|internal|private|abstract|open|data|sealed|final|inner|annotation|enum|value|inline|fun|@\w+(?:\([^)]*\))?)\s+)*(?:class|interface|object|@interface|enum)\s+(\w+)', re.M)
TOPFUN = re.compile(r'^(?:(?:public|internal|inline|private)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
def index(work):
    files = {}
    for root, pre in ((f'{work}/src/main/java', ''), (f'{work}/stubs', 'stubs/'), (f'{work}/src/test/java', '')):
        for d, _, fs in os.walk(root):
            for f in fs:
                if f.endswith(('.kt', '.java')):
                    path = os.path.join(d, f); rel = pre + os.path.relpath(path, root)
                    t = open(path, encoding='utf-8', errors='replace').read()
                    files[rel] = re.sub(r'/\*.*?\*/|//[^\n]*', ' ', t, flags=re.S)
    fq = {}; pkg_of = {}; names = {}
    for rel, t in files.items():
        m = re.search(r'^\s*package\s+([\w.]+)', t, re.M); pk = m.group(1) if m else ''
        pkg_of[rel] = pk
        ns = set(DECL.findall(t)); ns.add(os.path.basename(rel).split('.')[0])
        names[rel] = ns
        for n in ns | set(TOPFUN.findall(t)):
            fq.setdefault(f'{pk}.{n}', set()).add(rel)
    return files, fq, pkg_of, names
def is_excluded(rel, pats):
    import fnmatch
    return any(fnmatch.fnmatchcase(rel, p) if '*' in p else (rel == p or rel.startswith(p + '/')) for p in pats)
def close(work, pats):
    files, fq, pkg_of, names = index(work)
    out = {r for r in files if is_excluded(r, pats)}
    extra = {}
    changed = True
    while changed:
        changed = False
        bypkg = {}
        for r in out:
            bypkg.setdefault(pkg_of[r], set()).update(names[r])
        for r, t in files.items():
            if r in out: continue
            hit = None
            for imp in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', t, re.M):
                fs = fq.get(imp) or fq.get(imp.rsplit('.', 1)[0])
                if fs and fs <= out:
                    hit = imp; break
            if not hit:
                own = names[r]
                for n in bypkg.get(pkg_of[r], ()):
                    if n not in own and len(n) >= 2 and not fq.get(f'{pkg_of[r]}.{n}', set()) - out and re.search(r'\b' + n + r'\b', t):
                        hit = n; break
            if hit:
                out.add(r); extra[r] = f'uses {hit}, which is kept out'; changed = True
    return extra
for it in range(maxiter):
    with open(f'{work}/build-tools/excluded.txt', 'w') as f:
        f.write('\n'.join(base) + '\n' + ''.join(f'{a}  # does not compile yet: {reasons.get(a, "")}\n' for a in added))
    log = f'{work}.iter{it}.log'
    env = dict(os.environ, MAVEN_OPTS='-Xmx5g')
    r = subprocess.run(f'cd {work} && mvn -B clean test-compile > {log} 2>&1', shell=True, env=env)
    if r.returncode == 0:
        print(f'iter {it}: build OK with {len(added)} auto-excluded'); break
    txt = open(log, encoding='utf-8', errors='replace').read()
    new = set()
    for m in pat[0].finditer(txt):
        kind, rel = m.group(1), m.group(2)
        msg = re.sub(r'\s+', ' ', m.group(3)).strip()[:110]
        if kind == 'included-tests':
            new.add(rel); reasons.setdefault(rel, msg); continue
        if kind == 'kaptStubs/compile':
            k = rel[:-5] + '.kt'
            rel = k if os.path.exists(f'{work}/target/included-sources/{k}') else rel
        if kind == 'generated-sources/kapt/compile':
            # a duplicate of a hand copy, or an error in generated code: blame the hand copy if there is one
            if os.path.exists(f'{work}/target/included-sources/{rel}'): pass
            else:
                cls = os.path.basename(rel).split('_')[0]
                cands = [os.path.join(dp, f)[len(work) + len('/target/included-sources/'):] for dp, _, fs in os.walk(f'{work}/target/included-sources') for f in fs if f.split('.')[0] == cls]
                for c in cands:
                    new.add(srcfile(c)); reasons.setdefault(srcfile(c), 'Dagger generates this class too: ' + msg)
                continue
        new.add(srcfile(rel)); reasons.setdefault(srcfile(rel), msg)
    new -= set(added)
    if not new:
        print(f'iter {it}: build failed with no file to blame; see {log}'); break
    added += sorted(new)
    ext = close(work, added)  # the seed's files are regenerated (R, Dagger copies): their names still exist
    for r, why in ext.items():
        if r not in added: added.append(r); reasons.setdefault(r, why)
    print(f'iter {it}: +{len(new)} files, +{len(ext)} by closure (total {len(added)})', flush=True)
open(outfile, 'w').write(''.join(f'{a}  # does not compile yet: {reasons.get(a, "")}\n' for a in added))
