#!/bin/sh
# Builds the app and runs its tests (extra arguments go to the last Maven call, e.g. -Dtest=X).
# AndroidX comes as AARs: they are copied and unpacked, their classes merged into
# target/androidx.jar, and their resources compiled with the app's by Debian's aapt v1, which
# writes every R class and the resource apk that Robolectric reads (target/app.ap_).
set -e
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES=com.utils.library:com.module.jibumain:com.module.poster:com.renrora.csjvideo:com.renrora.guide:com.renrora.mine:com.renrora.withdraw:com.calnotra.jibuplanb

if [ ! -f $T/androidx.jar ] || [ pom.xml -nt $T/androidx.jar ]; then
  rm -rf $T/aars $T/aar $T/aar-classes
  mvn -B -q -Paars -P'!app' validate
  mkdir -p $T/aar-classes
  for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d $T/aar-classes -x 'META-INF/*' >/dev/null 2>&1
      # Kotlin finds top-level functions (lifecycleScope, isGone, ...) through these.
      [ -f "$j" ] && unzip -q -o "$j" 'META-INF/*.kotlin_module' -d $T/aar-classes >/dev/null 2>&1 || true
    done
    # aapt v1 reads neither a format on an android: attr nor an <id> tag.
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] && sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g;
        s/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' "$v"
    done
  done
  rm -f $T/androidx.jar.tmp
  (cd $T/aar-classes && jar cf ../androidx.jar.tmp .)
  mv $T/androidx.jar.tmp $T/androidx.jar
fi

RES="-S src/main/res"
EXTRA=$APP_PACKAGES
for d in $T/aar/*; do
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    RES="$RES -S $d/res"
    EXTRA="$EXTRA:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I $FRAMEWORK --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/app.ap_

mvn -B -q test "$@"
