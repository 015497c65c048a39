#!/bin/sh
# Build step run by the pom at generate-sources: Maven puts no AAR on a class path, so this
# unpacks each AAR that Maven copied into target/aar, puts its classes into target/classes,
# and runs Debian's aapt over the app's and the AARs' resources to make R and target/resources.ap_
# (R_OUT and AP_OUT name other places for those two).
set -e
cd "$(dirname "$0")/.."
T=target
R_OUT=${R_OUT:-$T/generated-sources/r}
AP_OUT=${AP_OUT:-$T/resources.ap_}
mkdir -p $T/classes "$R_OUT"
res=""; pkgs=""
for f in $T/aar/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qqo "$f" -d "$d"
    # aapt v1 (API 29) reads neither the <id name=".."/> shorthand nor android:lStar (API 31)
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] && sed -i -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"\/>/d' "$v"
    done
    # unzip exits 11 for a jar that holds nothing but META-INF
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qqo "$j" -d $T/classes -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
  fi
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
status=0
aapt package -f -m --auto-add-overlay -J "$R_OUT" -M src/main/AndroidManifest.xml \
  -S src/main/res $res -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${pkgs#:}" -F "$AP_OUT" >"$AP_OUT.log" 2>&1 || status=$?
grep -v 'nothing matches overlay file' "$AP_OUT.log" >&2 || true
exit $status
