// Build step for the Android parts that Maven lacks (run by gmavenplus in generate-sources):
// 1. unpacks each resolved AAR once under target/aars and puts its classes.jar (and libs/*.jar)
//    on the class paths; 2. links src/main/res with the AARs' res through Debian's aapt (v1) into
//    R.java and target/resources.ap_; 3. writes an R for each other package that code takes R from,
//    whose nested classes extend the app's R; 4. puts the files of the pages' webjars (pdf.js) into the
//    packed assets.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def base = project.basedir
def aarRoot = new File(target, 'aars')
aarRoot.mkdirs()

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'
def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.addedToClasspath = true
aarHandler.extension = 'aar'
aarHandler.language = 'java'

def unzip = { File zip, File into ->
    def zf = new java.util.zip.ZipFile(zip)
    zf.entries().each { e ->
        def out = new File(into, e.name)
        if (e.directory) { out.mkdirs(); return }
        out.parentFile.mkdirs()
        out.withOutputStream { os -> os << zf.getInputStream(e) }
    }
    zf.close()
}

// aapt v1 fix-ups for res written for aapt2
def fixRes = { File res ->
    def declared = [] as Set
    def used = [] as Set
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        def orig = text
        if (f.parentFile.name.startsWith('values')) {
            text = text.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
            text = text.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
            text = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            (text =~ /<item\s+(?:type="id"\s+name="([^"]+)"|name="([^"]+)"\s+type="id")/).each { m -> declared << (m[1] ?: m[2]) }
        } else {
            (text =~ /@\+id\/([A-Za-z0-9_.]+)/).each { m -> used << m[1] }
        }
        if (text != orig) f.write(text, 'UTF-8')
    }
    def missing = used - declared
    if (missing) {
        def values = new File(res, 'values')
        values.mkdirs()
        new File(values, 'zz_layout_ids.xml').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            missing.sort().collect { "    <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')
    }
}

// Jetifier's work for the AARs built on the support library that the older screens use (dagger-android-support
// 2.16, which they extend; rxbinding-support-v4; material-dialogs and its materialprogressbar; AndroidSlidingUpPanel): in this androidx app
// their classes run on the androidx classes of the same names, so those names are rewritten in their constant pools.
def jetifyNames = [
    ['android/support/v7/app/', 'androidx/appcompat/app/'],
    ['android/support/v4/app/', 'androidx/fragment/app/'],
    ['android/support/annotation/', 'androidx/annotation/'],
    // rxbinding-support-v4 2.2.0 (RxViewPager, RxSwipeRefreshLayout ... of the older screens)
    ['android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'],
    ['android/support/v4/widget/SwipeRefreshLayout', 'androidx/swiperefreshlayout/widget/SwipeRefreshLayout'],
    ['android/support/v4/widget/DrawerLayout', 'androidx/drawerlayout/widget/DrawerLayout'],
    ['android/support/v4/widget/SlidingPaneLayout', 'androidx/slidingpanelayout/widget/SlidingPaneLayout'],
    ['android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'],
    // material-dialogs 0.9.6.0 (the older carts' list dialogs take androidx adapters)
    ['android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'],
    ['android/support/v7/widget/LinearLayoutManager', 'androidx/recyclerview/widget/LinearLayoutManager'],
    ['android/support/v7/widget/GridLayoutManager', 'androidx/recyclerview/widget/GridLayoutManager'],
    ['android/support/v7/widget/AppCompat', 'androidx/appcompat/widget/AppCompat'],
    ['android/support/v4/content/', 'androidx/core/content/'],
    ['android/support/v4/graphics/', 'androidx/core/graphics/'],
    ['android/support/v4/util/', 'androidx/collection/'],
    // materialprogressbar 1.4.2 (material-dialogs' progress drawables)
    ['android/support/v4/view/animation/', 'androidx/core/view/animation/'],
    ['android/support/v7/widget/TintTypedArray', 'androidx/appcompat/widget/TintTypedArray'],
    // AndroidSlidingUpPanel 3.4.0 (Star World's store map)
    ['android/support/v4/view/MotionEventCompat', 'androidx/core/view/MotionEventCompat'],
    ['android/support/v4/view/VelocityTrackerCompat', 'androidx/core/view/VelocityTrackerCompat'],
    ['android/support/v4/view/ViewCompat', 'androidx/core/view/ViewCompat'],
    ['android/support/v4/widget/ScrollerCompat', 'androidx/core/widget/ScrollerCompat'],
]
def jetifyClass = { byte[] b ->
    def inp = new DataInputStream(new ByteArrayInputStream(b))
    def bos = new ByteArrayOutputStream()
    def out = new DataOutputStream(bos)
    out.writeInt(inp.readInt()); out.writeShort(inp.readUnsignedShort()); out.writeShort(inp.readUnsignedShort())
    int n = inp.readUnsignedShort(); out.writeShort(n)
    for (int i = 1; i < n; i++) {
        int tag = inp.readUnsignedByte(); out.writeByte(tag)
        switch (tag) {
            case 1: def u = inp.readUTF(); jetifyNames.each { p -> u = u.replace(p[0], p[1]) }; out.writeUTF(u); break
            case [3, 4, 9, 10, 11, 12, 17, 18]: out.writeInt(inp.readInt()); break
            case [5, 6]: out.writeLong(inp.readLong()); i++; break
            case [7, 8, 16, 19, 20]: out.writeShort(inp.readUnsignedShort()); break
            case 15: out.writeByte(inp.readUnsignedByte()); out.writeShort(inp.readUnsignedShort()); break
            default: throw new IllegalStateException("constant pool tag " + tag)
        }
    }
    out.write(inp.readAllBytes())
    bos.toByteArray()
}
// rewrites each class file of a jar through the given transform
def rewriteClasses = { File jar, Closure transform ->
    def zf = new java.util.zip.ZipFile(jar)
    def tmp = new File(jar.parentFile, 'classes-rewritten.jar')
    new java.util.zip.ZipOutputStream(new FileOutputStream(tmp)).withCloseable { zos ->
        zf.entries().each { e ->
            zos.putNextEntry(new java.util.zip.ZipEntry(e.name))
            if (!e.directory) zos.write(e.name.endsWith('.class') ? transform(zf.getInputStream(e).bytes) : zf.getInputStream(e).bytes)
            zos.closeEntry()
        }
    }
    zf.close()
    jar.delete(); tmp.renameTo(jar)
}
def jetifyJar = { File jar -> rewriteClasses(jar, jetifyClass) }

// flexible-adapter 5.1.0, the only version served, is Java 21 bytecode: its class files get the Java 17
// version mark so that the tests' JVM loads them (the code uses nothing newer)
def retargetJar = { File jar ->
    rewriteClasses(jar) { byte[] bytes ->
        if (((bytes[6] & 0xff) << 8 | (bytes[7] & 0xff)) > 61) { bytes[6] = 0; bytes[7] = 61 }
        bytes
    }
}

def aarPackages = [] as Set
def aarAssets = []
def aarRes = []
def extraJars = []
def noLink = (new File(base, 'build/aar-res-exclude.txt').exists() ?
        new File(base, 'build/aar-res-exclude.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } : []) as Set
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null || !a.file.name.endsWith('.aar')) return
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        unzip(a.file, dir)
        def res = new File(dir, 'res')
        if (res.isDirectory()) fixRes(res)
        if (a.artifactId in ['dagger-android-support', 'rxbinding-support-v4', 'rxbinding-support-v4-kotlin'] || a.groupId in ['com.afollestad.material-dialogs', 'me.zhanghai.android.materialprogressbar', 'com.sothree.slidinguppanel']) jetifyJar(new File(dir, 'classes.jar'))
        if (a.groupId == 'eu.davidea') retargetJar(new File(dir, 'classes.jar'))
        new File(dir, '.done').text = 'ok'
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        // an AAR without classes: an empty jar keeps the class path valid
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = aarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def extra = new DefaultArtifact(a.groupId, a.artifactId + '-libs-' + j.name.replace('.jar', ''), a.version, a.scope, 'jar', null, jarHandler)
        extra.file = j
        extraJars << extra
    }
    if (new File(dir, 'assets').isDirectory()) aarAssets << new File(dir, 'assets')
    def manifest = new File(dir, 'AndroidManifest.xml')
    def res = new File(dir, 'res')
    def key = "${a.groupId}:${a.artifactId}".toString()
    if (manifest.exists() && !noLink.contains(key)) {
        def pkg = (manifest.getText('UTF-8') =~ /package="([^"]+)"/)
        if (pkg.find()) aarPackages << pkg.group(1)
        if (res.isDirectory() && res.list().length > 0) aarRes << res
    }
}
project.artifacts.addAll(extraJars)
// webjars whose files the app's pages load from the assets (none is a class path entry):
// artifactId -> [folder in the webjar under its version, folder in the assets, the files]
def webjarAssets = ['pdfjs-dist': ['legacy/build', 'invoice/pdfjs', ['pdf.min.js', 'pdf.worker.min.js']]]
def webjars = project.artifacts.findAll { it.groupId == 'org.webjars.npm' && webjarAssets.containsKey(it.artifactId) }
project.artifacts.removeAll(webjars)

// resources
def rDir = new File(project.properties['r.src'])
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def stamp = new File(target, 'resources.stamp')
def appAssets = new File(base, 'src/main/assets')
def inputs = ([new File(base, 'src/main/res'), manifest] + aarRes + (appAssets.isDirectory() ? [appAssets] : []) + webjars*.file)
long newest = 0
inputs.each { f -> if (f.isDirectory()) f.eachFileRecurse { newest = Math.max(newest, it.lastModified()) } else newest = Math.max(newest, f.lastModified()) }
newest = Math.max(newest, new File(base, 'build/r-packages.txt').lastModified())
newest = Math.max(newest, new File(base, 'build/android.groovy').lastModified())
if (!stamp.exists() || stamp.lastModified() < newest || !new File(target, 'resources.ap_').exists()) {
    rDir.deleteDir(); rDir.mkdirs()
    // aapt takes one assets folder: the AARs' assets, then the app's (the app's win)
    def assets = new File(target, 'merged-assets')
    assets.deleteDir(); assets.mkdirs()
    (aarAssets + (appAssets.isDirectory() ? [appAssets] : [])).each { from ->
        from.eachFileRecurse { f ->
            if (f.isFile()) {
                def to = new File(assets, from.toPath().relativize(f.toPath()).toString())
                to.parentFile.mkdirs()
                to.bytes = f.bytes
            }
        }
    }
    webjars.each { w ->
        def (from, into, names) = webjarAssets[w.artifactId]
        def zf = new java.util.zip.ZipFile(w.file)
        names.each { n ->
            def e = zf.getEntry("META-INF/resources/webjars/${w.artifactId}/${w.version}/${from}/${n}")
            if (e == null) throw new IllegalStateException("${w.artifactId} ${w.version} holds no ${from}/${n}")
            def to = new File(assets, "${into}/${n}")
            to.parentFile.mkdirs()
            to.withOutputStream { os -> os << zf.getInputStream(e) }
        }
        zf.close()
    }
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
               '-I', project.properties['framework.res'], '-S', new File(base, 'src/main/res').path]
    aarRes.each { cmd += ['-S', it.path] }
    cmd += ['-A', assets.path, '-J', rDir.path, '-F', new File(target, 'resources.ap_').path]
    def proc = cmd.execute()
    def out = new StringBuffer(), err = new StringBuffer()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) {
        throw new IllegalStateException("aapt failed:\n" + out + err)
    }
    def appPkg = (manifest.getText('UTF-8') =~ /package="([^"]+)"/)
    appPkg.find()
    def appR = new File(rDir, appPkg.group(1).replace('.', '/') + '/R.java')
    def text = appR.getText('UTF-8').replace('public static final class', 'public static class')
    appR.write(text, 'UTF-8')
    def nested = (text =~ /public static class (\w+)/).collect { it[1] }
    def others = aarPackages + new File(base, 'build/r-packages.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
    others.findAll { it != appPkg.group(1) }.each { pkg ->
        def f = new File(rDir, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.write("package ${pkg};\n\npublic final class R {\n" +
            nested.collect { "    public static class ${it} extends ${appPkg.group(1)}.R.${it} {}" }.join('\n') + "\n}\n", 'UTF-8')
    }
    stamp.text = String.valueOf(System.currentTimeMillis())
}
