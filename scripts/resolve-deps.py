#!/usr/bin/env python3
"""Maintenance only (run when scripts/deps-roots.txt changes): walks the POMs of the roots with
Gradle-like rules (the highest version wins, [x] counts as x, a POM's dependencyManagement aligns the
versions of artifacts already in the graph) and prints one pinned <dependency> a line, every
transitive dependency excluded, for the block between the DEPS markers in pom.xml.
Usage: scripts/resolve-deps.py scripts/deps-roots.txt > /tmp/deps.xml"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/resolve-deps")
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    """Numbers first; a qualifier (alpha, beta, rc) ranks below the release, which ranks like final."""
    m = re.match(r"([\d.]*\d)?[.\-]?(.*)", v)
    nums = [int(x) for x in (m.group(1) or "0").split(".")] + [0] * 4
    q = m.group(2).lower()
    kind = next((r for w, r in (("alpha", 0), ("beta", 1), ("rc", 2), ("m", 0)) if q.startswith(w)), 3)
    qn = re.sub(r"\D", "", q)
    return (nums[:6], kind, int(qn) if qn and kind < 3 else 0)


def fetch(g, a, v):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        try:
            data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
        except Exception:
            data = b""
        open(local, "wb").write(data)
    data = open(local, "rb").read()
    return ET.fromstring(data) if data else None


def text(el, name, default=None):
    x = el.find(NS + name) if el is not None else None
    return x.text.strip() if x is not None and x.text else default


POMS = {}


def pom(g, a, v):
    """Effective POM bits: packaging, properties, managed versions, dependencies."""
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    root = fetch(g, a, v)
    if root is None:
        POMS[key] = None
        return None
    props, managed = {"project.version": v, "version": v, "project.groupId": g, "pom.version": v}, {}
    parent = root.find(NS + "parent")
    if parent is not None:
        p = pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        if p:
            props.update(p["props"])
            managed.update(p["managed"])
        props["project.parent.version"] = text(parent, "version")
    props.update({"project.version": v, "version": v, "project.groupId": g})
    for pr in root.find(NS + "properties") or []:
        props[pr.tag.replace(NS, "")] = (pr.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
        return s

    own = {}
    dm = root.find(NS + "dependencyManagement")
    for d in (dm.find(NS + "dependencies") if dm is not None else None) or []:
        dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version", ""))
        dv = dv.strip("[]") if dv else dv
        if text(d, "scope") == "import":
            b = pom(dg, da, dv)
            if b:
                managed.update(b["managed"])
        elif dv:
            managed[(dg, da)] = dv
            own[(dg, da)] = dv
    deps = []
    for d in root.find(NS + "dependencies") or []:
        if text(d, "scope", "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version", "")) or managed.get((dg, da), "")
        dv = dv.split(",")[0].strip("[]()") if dv else dv
        deps.append((dg, da, dv, text(d, "type")))
    info = {"packaging": text(root, "packaging", "jar"), "props": props, "managed": managed, "own": own, "deps": deps}
    POMS[key] = info
    return info


def main():
    roots, pins, skip, types = [], {}, set(), {}
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line[0] == "-":
            skip.add(tuple(line[1:].split(":")[:2]) if ":" in line else line[1:])
            continue
        pin = line[0] == "="
        gav, _, t = line.lstrip("=").partition("@")
        g, a, v = gav.split(":")
        if pin:
            pins[(g, a)] = v
        else:
            roots.append((g, a, v))
            if t:
                types[(g, a)] = t
    chosen, reqtype = {}, {}
    changed = True
    while changed:
        changed = False
        seen, queue, constraints = set(), [(g, a) for g, a, v in roots], {}
        for g, a, v in roots:
            if vkey(v) > vkey(chosen.get((g, a), "0")):
                chosen[(g, a)] = v
        while queue:
            ga = queue.pop()
            if ga in seen or ga in skip or ga[0] in skip:
                continue
            seen.add(ga)
            ver = pins.get(ga, chosen[ga])
            info = pom(ga[0], ga[1], ver)
            if not info:
                print(f"<!-- no POM: {ga[0]}:{ga[1]}:{ver} -->", file=sys.stderr)
                continue
            for k, cv in info["own"].items():
                if vkey(cv) > vkey(constraints.get(k, "0")):
                    constraints[k] = cv
            for dg, da, dv, dt in info["deps"]:
                if (dg, da) in skip or dg in skip or not dv:
                    continue
                if dt:
                    reqtype[(dg, da)] = dt
                if vkey(dv) > vkey(chosen.get((dg, da), "0")):
                    chosen[(dg, da)] = dv
                    changed = True
                queue.append((dg, da))
        for (g, a), cv in constraints.items():
            for k in ((g, a), (g, a + "-android"), (g, a + "-jvm")):
                if k in seen and vkey(cv) > vkey(chosen[k]):
                    chosen[k] = cv
                    changed = True
    for ga in sorted(seen - skip):
        v = pins.get(ga, chosen[ga])
        info = pom(ga[0], ga[1], v)
        if not info or info["packaging"] == "pom":
            continue
        t = types.get(ga) or ("aar" if info["packaging"] == "aar" or reqtype.get(ga) == "aar" else "jar")
        typ = "<type>aar</type>" if t == "aar" else ""
        print(f"<dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId><version>{v}</version>{typ}"
              "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


main()
