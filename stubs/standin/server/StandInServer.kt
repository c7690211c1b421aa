/*
 * Stand-in for the app's own servers (not the real service): a small HTTP server on 127.0.0.1 that the
 * tests and the start command run. The app's clients keep their https base URLs; the JVM's proxy
 * setting (https.proxyHost / https.proxyPort) points them at this machine, where the server opens
 * the CONNECT tunnel with a certificate that this JVM's trust store is set to trust. Each path is
 * answered by its handler in ROUTES (Routes.kt), which works over the server's per-member store and
 * the shop's catalogues (stubs/server-data/<name>.json); it also keeps what is posted, per host and path.
 */
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/** dataDir: where the catalogues are looked up first (then in stubs/server-data). */
class StandInServer(private val dataDir: File = DATA) : Dispatcher() {

    private val server = MockWebServer()

    /** The bodies posted to each "host/path", oldest first. */
    val posted: MutableMap<String, MutableList<String>> = ConcurrentHashMap()

    /** What the app's requests changed: each member's values, keyed "token/key" (see Call.state). */
    internal val state: MutableMap<String, Any> = ConcurrentHashMap()

    /** The sessions that a sign-in opened: token to memberId (see Call.member). */
    val sessions: MutableMap<String, String> = ConcurrentHashMap()

    /** The last SMS code sent to each mobile number, what the member reads on the phone (SignInHandlers). */
    val smsCodes: MutableMap<String, String> = ConcurrentHashMap()

    /** A new code sent to the number (kept in smsCodes). */
    fun sendSmsCode(mobile: String) {
        smsCodes[mobile] = (1000 + random.nextInt(9000)).toString()
    }

    /** Whether the code is the one sent to the number; the right one is used up. */
    fun useSmsCode(mobile: String, code: String?): Boolean = code != null && smsCodes.remove(mobile, code)
    private val random = SecureRandom()
    private val counters = ConcurrentHashMap<String, AtomicInteger>()
    private val catalogues = ConcurrentHashMap<String, JsonElement>()

    internal fun counter(prefix: String) = counters.getOrPut(prefix) { AtomicInteger(1000) }.incrementAndGet()

    internal fun catalogue(name: String): JsonElement = catalogues.getOrPut(name) {
        val file = File(dataDir, "$name.json").takeIf { it.isFile } ?: File(DATA, "$name.json")
        JsonParser.parseString(file.readText())
    }

    fun start(): StandInServer {
        val (root, leaf) = certificates()
        val serverCerts = HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate).build()
        server.useHttps(serverCerts.sslSocketFactory(), true)
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        trustRoot()
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", server.port.toString())
        return this
    }

    fun stop() {
        listOf("https.proxyHost", "https.proxyPort").forEach(System::clearProperty)
        server.shutdown()
    }

    /** Read by MockWebServer before each connection: every client comes through the CONNECT tunnel. */
    override fun peek(): MockResponse = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method == "CONNECT") {
            return MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        }
        val host = (request.getHeader("Host") ?: request.getHeader(":authority")).orEmpty().substringBefore(':')
        val path = request.requestUrl?.encodedPath ?: request.path.orEmpty().substringBefore('?')
        val body = request.body.readUtf8()
        if (request.method == "POST" || request.method == "PUT" || request.method == "PATCH") {
            posted.getOrPut(host + path) { mutableListOf() }.add(body)
        }
        val segments = path.trim('/').split('/')
        for ((pattern, handler) in ROUTES) {
            val params = match(pattern, segments) ?: continue
            val answer = runCatching { synchronized(this) { handler(Call(request, this, params, body)) } }
                .getOrElse { System.err.println("stand-in server: $host$path failed: $it"); return MockResponse().setResponseCode(500) }
            return answer as? MockResponse ?: json(Call.GSON.toJson(answer))
        }
        System.err.println("stand-in server: no handler for ${request.method} $host$path")
        return MockResponse().setResponseCode(404)
    }

    /** The values of pattern's {name} segments when the path's segments fit it, else null. */
    private fun match(pattern: String, segments: List<String>): Map<String, String>? {
        val parts = pattern.trim('/').split('/')
        if (parts.size != segments.size) return null
        val params = HashMap<String, String>()
        for ((part, segment) in parts.zip(segments)) {
            if (part.startsWith("{")) params[part.trim('{', '}')] = segment else if (part != segment) return null
        }
        return params
    }

    companion object {
        private val DATA = File("stubs/server-data")
        private const val PASSWORD = "stand-in"
        private const val ROOT_PROPERTY = "standin.server.root"
        private const val LEAF_PROPERTY = "standin.server.leaf"

        /**
         * Sets this JVM's trust store to the stand-in root, once a JVM. The app builds its OkHttp
         * clients (which load the trust store then) when it is created, so the test environment
         * calls this before the App is created (standin.server.StandInTrust, a Robolectric plugin).
         */
        fun trustRoot() {
            if (System.getProperty("javax.net.ssl.trustStorePassword") == PASSWORD) return
            val trust = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("stand-in", certificates().first.certificate)
            }
            val trustFile = File.createTempFile("stand-in-trust", ".p12").apply { deleteOnExit() }
            trustFile.outputStream().use { trust.store(it, PASSWORD.toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", trustFile.absolutePath)
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }

        /**
         * One root and one server certificate a JVM, kept in system properties: the platform's TLS
         * code keeps the trust it first loaded, so every server of a test run shows the same ones.
         */
        private fun certificates(): Pair<HeldCertificate, HeldCertificate> {
            val savedRoot = System.getProperty(ROOT_PROPERTY)
            val savedLeaf = System.getProperty(LEAF_PROPERTY)
            if (savedRoot != null && savedLeaf != null) {
                return HeldCertificate.decode(savedRoot) to HeldCertificate.decode(savedLeaf)
            }
            val root = HeldCertificate.Builder().certificateAuthority(0).build()
            val leaf = HeldCertificate.Builder().signedBy(root).apply {
                addSubjectAlternativeName("localhost")
                DOMAINS.forEach { addSubjectAlternativeName(it); addSubjectAlternativeName("*.$it") }
            }.build()
            System.setProperty(ROOT_PROPERTY, root.certificatePem() + root.privateKeyPkcs8Pem())
            System.setProperty(LEAF_PROPERTY, leaf.certificatePem() + leaf.privateKeyPkcs8Pem())
            return root to leaf
        }

        /** The parent domains of the hosts that the app's clients name. */
        private val DOMAINS = listOf(
            "example", "api.example", "shop.example", "stg.shop.example", "cafe-app.example",
            "coffee.example", "coffee-app.example", "arm.coffee-app.example", "app.example",
            "brand.example", "service.example", "cdn.example", "oss.example", "sticker.example",
            "amap.com",
        )

        fun json(body: String): MockResponse =
            MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)
    }
}
