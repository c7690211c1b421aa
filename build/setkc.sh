#!/bin/bash
# Quick check of a staged set's Kotlin side: build/setkc.sh SETFILE [extra files...] (about 20 s).
# Run from the project root after `mvn -q -B compile` (target/classes, target/aars present). Compiles the
# set's .kt files (its .java files as sources for reference) against target/classes; error lines are
# printed, the log is target/setkc.log, and with no errors the classes are in target/setkc (for
# EXTRA_CP=target/setkc build/javac-check.sh). "Smart cast ... declared in different module" is expected.
set -e
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
M2=~/.m2/repository/org/jetbrains
KV=2.2.21
KCP=$(ls $M2/annotations/*/annotations-*.jar | tail -1):$M2/kotlin/kotlin-compiler-embeddable/$KV/kotlin-compiler-embeddable-$KV.jar:$M2/kotlin/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar:$M2/kotlin/kotlin-script-runtime/$KV/kotlin-script-runtime-$KV.jar:$M2/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M2/kotlin/kotlin-daemon-embeddable/$KV/kotlin-daemon-embeddable-$KV.jar:$(ls ~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar 2>/dev/null | head -1):$(ls ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | head -1)
PARC=$M2/kotlin/kotlin-parcelize-compiler/$KV/kotlin-parcelize-compiler-$KV.jar
AARS=$(ls target/aars/*/classes.jar target/aars/*/libs/*.jar 2>/dev/null | tr '\n' ':')
CP="$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | tr '\n' ':')${AARS}target/classes"
FILES=$(grep -v '^#' "$1" | grep -v '^\s*$' | while read p; do
  if [ -f "src/main/java/$p" ]; then echo "src/main/java/$p"; elif [ -f "$p" ]; then echo "$p"; else ls src/main/java/$p 2>/dev/null; fi; done)
shift
RSRC=$(find target/generated-sources/r -name R.java 2>/dev/null)
rm -rf target/setkc && mkdir -p target/setkc
java -Xmx3g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -jvm-target 17 \
  -Xnullability-annotations=@android.annotation:warn -Xplugin=$PARC \
  -Xfriend-paths=target/classes -cp "$CP" -d target/setkc $FILES $RSRC "$@" 2>&1 | grep -v "^warning" | tee target/setkc.log | grep -E "error"
