#!/usr/bin/env python3
"""Writes the R class of each library and of each extra own package from the app's R.java, with
only the symbols that package declares (as the Android build does), so that all of them share
the app's ids without each holding every resource of the app.

usage: r-classes.py GEN_DIR APP_PACKAGE RES_DIR AAR_DIR EXTRA_PACKAGES
  GEN_DIR         holds <app package path>/R.java (written by aapt) and receives the others
  AAR_DIR         unpacked AARs: <aar>/R.txt and <aar>/AndroidManifest.xml
  EXTRA_PACKAGES  a:b:c, own packages whose R holds what RES_DIR declares
"""
import glob, os, re, sys

def parse_app_r(path):
    """type -> name -> the field's declaration (an int[] initializer spans several lines)"""
    classes, cur, pending = {}, None, None
    for line in open(path, encoding='utf-8'):
        if pending is not None:
            pending[1].append(line.rstrip('\n'))
            if line.strip().endswith('};'):
                cur[pending[0]] = '\n'.join(pending[1])
                pending = None
            continue
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            cur = classes.setdefault(m.group(1), {})
            continue
        m = re.match(r'\s*public static (?:final )?int(\[\])? (\w+)\s*=', line)
        if m and cur is not None:
            if m.group(1) and not line.strip().endswith(';'):
                pending = (m.group(2), [line.rstrip('\n')])
            else:
                cur[m.group(2)] = line.rstrip('\n')
    return classes

def write_r(gen, package, classes, wanted):
    """wanted: type -> set of names (for styleable: the array names; their _attr indices follow)"""
    out = [f'/* Written by tools/r-classes.py from the app\'s R: the symbols of {package}. */',
           f'package {package};', '', 'public final class R {']
    for t in sorted(wanted):
        fields = classes.get(t, {})
        if t == 'styleable':
            # a declare-styleable brings its array and the index of each of its attrs
            names = [n for n in fields if n in wanted[t]
                     or any(c == '_' and n[:i] in wanted[t] for i, c in enumerate(n))]
        else:
            names = [n for n in fields if n in wanted[t]]
        if not names:
            continue
        out.append(f'    public static final class {t} {{')
        out += [fields[n] for n in names]
        out.append('    }')
    out.append('}')
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(out) + '\n')

def from_r_txt(path):
    wanted = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3:
            wanted.setdefault(parts[1], set()).add(parts[2])
    return wanted

def from_res(res):
    wanted = {}
    def add(t, n):
        wanted.setdefault(t, set()).add(n.replace('.', '_'))
    for f in glob.glob(os.path.join(res, '*', '*')):
        folder = os.path.basename(os.path.dirname(f))
        t = folder.split('-')[0]
        text = open(f, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
        if t == 'values':
            for kind, n in re.findall(r'<(string|color|dimen|bool|integer|array|string-array|integer-array|plurals|style|attr|declare-styleable|fraction|drawable)\s+name="([^"]+)"', text):
                kind = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(kind, kind)
                add(kind, n)
            for kind, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                add(kind, n)
            for n in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                add(n[1], n[0])
        else:
            add(t, os.path.basename(f).split('.')[0])
        for n in re.findall(r'@\+id/(\w+)', text):
            add('id', n)
    return wanted

def main(gen, app_pkg, res, aar_dir, extra):
    classes = parse_app_r(os.path.join(gen, *app_pkg.split('.'), 'R.java'))
    done = {app_pkg}
    for d in sorted(glob.glob(os.path.join(aar_dir, '*', ''))):
        rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
        if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(man)):
            continue
        m = re.search(r'<manifest[^>]*\spackage="([^"]+)"', open(man, encoding='utf-8').read(), re.S)
        if not m or m.group(1) in done:
            continue
        done.add(m.group(1))
        write_r(gen, m.group(1), classes, from_r_txt(rtxt))
    own = from_res(res)
    for pkg in [p for p in extra.split(':') if p and p not in done]:
        # a library package without an R.txt of its own (facebook, exoplayer2): its parts' symbols
        libs = [from_r_txt(os.path.join(d, 'R.txt')) for d in glob.glob(os.path.join(aar_dir, '*', ''))
                if os.path.basename(d.rstrip('/')).startswith(pkg.replace('com.google.android.exoplayer2', 'com.google.android.exoplayer.exoplayer')
                                                                .replace('com.facebook', 'com.facebook.android.facebook'))
                and os.path.isfile(os.path.join(d, 'R.txt'))]
        wanted = own if not libs else {t: set().union(*(l.get(t, set()) for l in libs)) for t in set().union(*libs)}
        write_r(gen, pkg, classes, wanted)
        done.add(pkg)

if __name__ == '__main__':
    main(*sys.argv[1:6])
