#!/bin/bash
# Checks Java sources with javac alone (no Kotlin): javac-check.sh FILE... (paths under target/src-filtered or
# src/main/java). Run `mvn -q -B generate-sources` first. Errors about Kotlin classes are expected while the
# Kotlin side does not compile yet; EXTRA_CP (e.g. the output of a separate Kotlin check) goes first on the class path.
cd "$(dirname "$0")/.." || exit 1
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
mkdir -p target/javac-check
AARS=$(ls target/aars/*/classes.jar target/aars/*/libs/*.jar 2>/dev/null | tr '\n' ':')
javac -proc:none -nowarn -Xmaxerrs 2000 -d target/javac-check -cp "${EXTRA_CP:+$EXTRA_CP:}$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | tr '\n' ':')${AARS}target/classes" \
  -sourcepath target/src-filtered:stubs:target/generated-sources/r "$@" 2>&1 | grep -E "error:|^[^ ].*\.java:[0-9]+" 
