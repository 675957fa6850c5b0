# Run by pom.xml: makes R with aapt and compiles the Kotlin code, main and tests.
set -e
mkdir -p target/gen target/aar
cd target
p=com.syrifen.template e=$p
for a in $(tr : '\n' <<<"$4" | grep 'aar$'); do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] || continue
  r+=" -S $d/res" e+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  find $d/res -path '*values*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' {} +
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $r -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J gen --extra-packages $e -F app.ap_
javac -nowarn -d classes $(find gen -name '*.java')
k="java -cp $1 org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -Xskip-metadata-version-check
  -Xnullability-annotations=@android.annotation:warn"
$k -cp "$2" -d classes ../src/main/java ../stubs -Xplugin=$(tr : '\n' <<<"$1" | grep android-extensions) \
  -P plugin:org.jetbrains.kotlin.android:package=$p -P "plugin:org.jetbrains.kotlin.android:variant=main;../src/main/res"
$k -cp "$3" -d test-classes ../src/test/java
