#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the app's resources with Debian's aapt:
# R.java for the app and every library package, and the resource apk that Robolectric reads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # unpack <list file> <classes dir>
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$aars/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    echo "$name"
  done
}
main=$(unpack "$target/aars.txt" "$target/classes")
tr ':' '\n' < "$target/test-aars.txt" | grep -v -x -F -f <(tr ':' '\n' < "$target/aars.txt") > "$target/test-only-aars.txt" || true
unpack "$target/test-only-aars.txt" "$target/test-classes" > /dev/null

# Framework resources: Debian's framework-res.apk (API 29) and, for newer attributes, the table
# of android-all 14.
fw2=$target/android-14/framework-14.apk
if [ ! -f "$fw2" ]; then
  tmp=$(mktemp -d)
  unzip -qo "$target"/android-14/android-all-*.jar resources.arsc AndroidManifest.xml -d "$tmp"
  (cd "$tmp" && zip -q "$fw2" resources.arsc AndroidManifest.xml)
  rm -rf "$tmp"
fi

# Library resources, patched where aapt v1 does not read aapt2's forms.
res_args=() packages=()
for name in $main; do
  dir=$aars/$name
  pkg=$(python3 "$root/tools/aar-res.py" "$dir" "$target/aar-res/$name") || continue
  [ -n "$pkg" ] || continue
  packages+=("$pkg")
  [ -d "$target/aar-res/$name" ] && res_args+=(-S "$target/aar-res/$name")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v -x com.solrelin.android | paste -sd:)

if [ -f "$target/app-res.apk" ] && [ -d "$target/generated-sources/r/com" ] \
    && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" -newer "$target/app-res.apk" | head -1)" ]; then
  exit 0
fi
rm -rf "$target/r.new"; mkdir -p "$target/r.new"
if aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -I "$fw2" \
    --extra-packages "$extra" \
    -J "$target/r.new" -F "$target/app-res.apk" > "$target/aapt.log" 2>&1; then
  rm -rf "$target/generated-sources/r"; mv "$target/r.new" "$target/generated-sources/r"
else
  grep -v 'ResourceType W\|Package not found\|nothing matches overlay' "$target/aapt.log"
  # while resources are being written, a developer's check build may go on with the last R
  [ -n "${KEEP_LAST_R:-}" ] && [ -d "$target/generated-sources/r/com" ] || exit 1
fi
