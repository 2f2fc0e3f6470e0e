#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks the AARs that copy-dependencies put in target/aar,
# puts their classes into target/classes, links the app's and their resources with Debian's aapt,
# compiles the R classes and tells Robolectric where the linked resources are.
set -e
cd target
rm -rf aars gen
mkdir -p aars gen classes/com/android/tools
res=() pkgs=()
for aar in aar/*.aar; do
    dir=aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then
        # aapt1 takes an id only as <item type="id" .../>.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
        pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
javac -nowarn -d classes $(find gen -name R.java)
echo "android_resource_apk=$PWD/app.ap_" > classes/com/android/tools/test_config.properties
