package app.assets

import app.account.profile.ProvinceListReader
import app.core.MainApplication
import java.io.File
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The files that the compiled code loads from the assets (`file:///android_asset/...` paths, names
 * opened from the AssetManager or injected into pages) are in the assets that the build packs, and
 * so are the scripts that each of those pages loads beside it (pdf.js comes from the build step).
 */
@RunWith(RobolectricTestRunner::class)
class PackedAssetsTest {

    private val assets get() = MainApplication.instance.assets

    /** The compiled sources: src/main/java less build/compile-exclude.txt, and stubs/. */
    private fun compiledSources(): Sequence<File> {
        val excluded = File("build/compile-exclude.txt").readLines().map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }.toSet()
        val main = File("src/main/java")
        fun code(f: File) = f.isFile && (f.extension == "kt" || f.extension == "java")
        return main.walk().filter { code(it) && it.relativeTo(main).invariantSeparatorsPath !in excluded } +
            File("stubs").walk().filter(::code)
    }

    private fun packed(name: String): Boolean =
        if (name.endsWith("/")) !assets.list(name.trimEnd('/')).isNullOrEmpty()
        else runCatching { assets.open(name).close() }.isSuccess

    @Test
    fun everyAssetTheCodeLoadsIsPacked() {
        val patterns = listOf(
            Regex("""file:///android_asset/([\w./-]+)"""),
            Regex("""(?:assets|getAssets\(\))\.open\("([^"]+)""""),
            Regex("""ScriptInjector\.inject\([^,]+,\s*"([^"]+)""""),
        )
        val names = compiledSources().flatMap { f ->
            val text = f.readText()
            patterns.asSequence().flatMap { p -> p.findAll(text).map { it.groupValues[1] } }
        }.toSortedSet()
        assertTrue(names.containsAll(listOf("invoice/pdf.html", "provinces_list.txt", "privacy/terms_en.html", "welcome.jpg")))
        val pages = names.filter { it.endsWith(".html") && packed(it) }
        val besidePages = pages.flatMap { page ->
            val text = assets.open(page).bufferedReader().readText()
            Regex("""["']([\w/.-]+\.(?:js|css|png|jpg))["']""").findAll(text)
                .map { URI("file:///$page").resolve(it.groupValues[1]).path.trimStart('/') }.toList()
        }
        assertEquals(emptyList<String>(), (names + besidePages).filterNot(::packed))

        // The province list reads as the profile editor reads it: China's provinces with their codes.
        val provinces = ProvinceListReader.readProvinceList(MainApplication.instance)!!
        assertEquals(34, provinces.size)
        assertTrue(provinces.any { it.provinceId == "110000" && it.e_ProvinceName == "Beijing" && it.provinceName == "北京市" })
    }
}
