set -e
command -v aapt2 || { apt-get update; apt-get install -y aapt; }
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
R=; P=
for a in lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R $d.zip"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o cap.zip
aapt2 link -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml $R cap.zip -A ../src/main/assets -A $C/assets -o app.apk --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d classes -cp "lib/*" $(find ../src $C/java gen -name '*.java')
java -cp "classes:../src/test/resources:lib/*" org.junit.runner.JUnitCore com.brarelor.csapp.MainActivityTest
