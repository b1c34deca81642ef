"""Prints an unpacked AAR's package when it has resources, and copies its res/ to the given folder,
rewritten where Debian's aapt (v1) can't read aapt2's forms."""
import os, re, shutil, sys

src, out = sys.argv[1], sys.argv[2]
manifest = open(os.path.join(src, "AndroidManifest.xml"), encoding="utf-8").read()
package = re.search(r'package="([^"]+)"', manifest).group(1)
res = os.path.join(src, "res")
rtxt = os.path.join(src, "R.txt")
has_r = os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0
if not (os.path.isdir(res) and os.listdir(res)) and not has_r:
    sys.exit(0)
print(package)
if not os.path.isdir(res) or os.path.isdir(out):
    sys.exit(0)
shutil.copytree(res, out)
macros = {}
for folder, _, files in os.walk(out):
    for f in files:
        if f.endswith(".xml") and os.path.basename(folder).startswith("values"):
            text = open(os.path.join(folder, f), encoding="utf-8").read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value.strip()
for folder, _, files in os.walk(out):
    for f in files:
        if not f.endswith(".xml"):
            continue
        path = os.path.join(folder, f)
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for name, value in macros.items():
            new = new.replace("@macro/" + name, value)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'"@id/', '"@+id/', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r"\1", new)
        new = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'(<dimen name="[^"]+">)[0-9.]+%(</dimen>)', r"\g<1>16dp\2", new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
