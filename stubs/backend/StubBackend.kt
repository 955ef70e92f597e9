// A stand-in for the app's backend, written from the app's Retrofit interfaces and models (rest/api, rest/socket).
// This file: the server itself (mockwebserver with a routing Dispatcher), accounts and tokens, JSON helpers,
// paging, the files it serves (PNG images, WAV tones) and the seed data it reads from seed.json.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

internal class Http(val code: Int, val error: String) : Exception(error)

internal fun fail(code: Int, error: String): Nothing = throw Http(code, error)

internal class User(val uuid: String, var email: String?, var password: String?) {
    var verified = false
    var deactivated = false
    val profile = JsonObject()
    val rating = booleanArrayOf(true, true, false)
    var credits = 0
    var lastClaim: String? = null
    val payments = ArrayList<JsonObject>()
    val notifications = ArrayList<JsonObject>()
}

/** One request: path parameters, query, JSON or multipart body, and the signed-in user. */
internal class Call(val req: RecordedRequest, val p: Map<String, String>, val user: User?) {
    val url = req.requestUrl!!
    val bytes: ByteArray by lazy { req.body.readByteArray() }
    val body: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(bytes)).asJsonObject }.getOrNull() ?: JsonObject()
    }
    val me: User get() = user!!
    fun q(n: String) = url.queryParameter(n)
    fun qi(n: String) = q(n)?.toIntOrNull()
    fun qb(n: String) = q(n) == "true"
    fun qs(n: String) = url.queryParameterValues(n).filterNotNull().filter { it.isNotEmpty() }
    fun s(n: String) = body.str(n)

    /** Multipart parts by name; the part that carries a file name is also kept under "file". */
    val parts: Map<String, ByteArray> by lazy {
        val m = HashMap<String, ByteArray>()
        val boundary = req.getHeader("Content-Type")!!.toMediaType().parameter("boundary")!!
        val reader = MultipartReader(Buffer().write(bytes), boundary)
        while (true) {
            val part = reader.nextPart() ?: break
            val cd = part.headers["Content-Disposition"] ?: ""
            val data = part.body.readByteArray()
            Regex("name=\"([^\"]*)\"").find(cd)?.let { m[it.groupValues[1]] = data }
            if (cd.contains("filename=")) m["file"] = data
        }
        m
    }

    fun part(n: String) = parts[n]?.let { String(it) }
}

private class Route(val method: String, val segs: List<String>, val public: Boolean, val h: (Call) -> Any?) {
    val params = segs.count { it.startsWith("{") }
    fun match(path: List<String>): Map<String, String>? {
        if (path.size != segs.size) return null
        val m = HashMap<String, String>()
        for (i in segs.indices) when {
            segs[i].startsWith("{") -> m[segs[i].trim('{', '}')] = path[i]
            segs[i] != path[i] -> return null
        }
        return m
    }
}

class StubBackend {
    private val server = MockWebServer()
    private val routes = ArrayList<Route>()
    internal val lock = Any()
    internal val gson = Gson()
    internal val seed: JsonObject = JsonParser.parseString(
        File(System.getProperty("stub.seed") ?: "stubs/backend/seed.json").readText()
    ).asJsonObject

    // In-memory state.
    internal val users = LinkedHashMap<String, User>()
    internal val codes = HashMap<String, String>()
    internal val resetCodes = HashMap<String, String>()
    private val access = HashMap<String, Pair<String, Long>>()
    private val refresh = HashMap<String, String>()
    internal val follows = HashMap<String, LinkedHashSet<String>>()
    internal val blocks = HashMap<String, HashSet<String>>()
    internal val likes = HashMap<String, LinkedHashMap<String, Long>>()
    internal val collects = HashMap<String, LinkedHashMap<String, Long>>()
    internal val hidden = HashMap<String, HashSet<String>>()
    internal val views = HashMap<String, Int>()
    internal val reports = ArrayList<JsonObject>()
    internal val purchaseConfirmations = ArrayList<JsonObject>()
    internal val files = HashMap<String, Pair<String, Lazy<ByteArray>>>()
    internal val uploads = HashSet<String>()
    internal val t = HashMap<String, LinkedHashMap<String, JsonObject>>()

    /** Access tokens live this long; a request with an older one gets 401 EXPIRED_ACCESS_TOKEN. */
    var accessTokenLifetimeMs = 3_600_000L

    /** Paths (such as "v1/payment_credits/remaining") that answer 503 for now, as during maintenance. */
    @Volatile var unavailable: Set<String> = emptySet()

    val baseUrl: String get() = "http://127.0.0.1:${server.port}/"

    fun start(port: Int = 0): StubBackend {
        accountRoutes(); postRoutes(); generationRoutes(); tavernRoutes()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    /** Stops the server; sockets the app left open don't make this fail. */
    fun shutdown() {
        runCatching { server.shutdown() }
    }

    /** The last email verification or password reset code the server "mailed" to this address. */
    fun lastCodeFor(email: String): String? = synchronized(lock) { codes[email.lowercase()] }

    /** Makes every access token issued so far expired, as time passing would. */
    fun expireAccessTokens() = synchronized(lock) { access.replaceAll { _, v -> v.first to 0L } }

    internal fun route(method: String, path: String, public: Boolean = false, h: (Call) -> Any?) {
        routes += Route(method, path.split('/'), public, h)
    }

    private fun handle(req: RecordedRequest): MockResponse {
        val path = req.requestUrl!!.pathSegments.filter { it.isNotEmpty() }
        if (path == listOf("ws", "v1", "chat")) return synchronized(lock) {
            runCatching { ChatSocket(this, userFrom(req)).response() }.getOrElse { error(it) }
        }
        if (path.joinToString("/") in unavailable) return json(503, obj("error" to "SERVICE_UNAVAILABLE", "alert" to false))
        var best: Route? = null
        var params: Map<String, String>? = null
        for (r in routes) if (r.method == req.method) {
            val m = r.match(path) ?: continue
            if (best == null || r.params < best.params) { best = r; params = m }
        }
        best ?: return json(404, obj("error" to "UNKNOWN_ENDPOINT", "alert" to false))
        return synchronized(lock) {
            try {
                val user = if (best.public) runCatching { userFrom(req) }.getOrNull() else userFrom(req)
                when (val res = best.h(Call(req, params!!, user))) {
                    is MockResponse -> res
                    else -> json(200, res ?: JsonObject())
                }
            } catch (e: Throwable) { error(e) }
        }
    }

    private fun error(e: Throwable): MockResponse {
        if (e !is Http) e.printStackTrace()
        val (code, msg) = if (e is Http) e.code to e.error else 400 to "BAD_REQUEST: ${e.message}"
        return json(code, obj("error" to msg, "alert" to false))
    }

    internal fun json(code: Int, body: Any?) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(tree(body)))

    // Accounts and tokens.

    private fun userFrom(req: RecordedRequest): User {
        val token = req.getHeader("Cookie")?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("access_token=") }?.substringAfter('=')
            ?: fail(401, "NOT_AUTHENTICATED")
        val (uuid, exp) = access[token] ?: fail(401, "INVALID_ACCESS_TOKEN")
        if (System.currentTimeMillis() > exp) fail(401, "EXPIRED_ACCESS_TOKEN")
        return users[uuid]?.takeIf { !it.deactivated } ?: fail(401, "INVALID_ACCESS_TOKEN")
    }

    /** Issues a new access token (as the `access_token` cookie) and refresh token. */
    internal fun signIn(u: User): MockResponse {
        val at = id(); val rt = id()
        val exp = System.currentTimeMillis() + accessTokenLifetimeMs
        access[at] = u.uuid to exp
        refresh[rt] = u.uuid
        return json(200, obj("refresh_token" to rt, "access_token_expired_at" to iso(exp), "user_uuid" to u.uuid))
            .addHeader("Set-Cookie", "access_token=$at; Path=/; HttpOnly")
            .addHeader("Set-Cookie", "session_uuid=${id()}; Path=/")
    }

    internal fun refreshWith(token: String?): MockResponse {
        val uuid = refresh[token] ?: fail(401, "INVALID_REFRESH_TOKEN")
        return signIn(users[uuid]?.takeIf { !it.deactivated } ?: fail(401, "INVALID_REFRESH_TOKEN"))
    }

    internal fun signOut(u: User, refreshToken: String?, req: RecordedRequest?) {
        refresh.remove(refreshToken)
        req?.getHeader("Cookie")?.substringAfter("access_token=", "")?.substringBefore(';')?.let { access.remove(it) }
        if (u.deactivated) { access.values.removeIf { it.first == u.uuid }; refresh.values.removeIf { it == u.uuid } }
    }

    internal fun user(uuid: String?) = users[uuid]?.takeIf { !it.deactivated } ?: fail(404, "USER_NOT_FOUND")

    // Credits.

    internal fun charge(u: User, price: Int, type: String) {
        if (u.credits < price) fail(402, "INSUFFICIENT_CREDITS")
        u.credits -= price
        if (price > 0) u.payments.add(0, obj("created_at" to now(), "credit_state" to "spent", "credit_type" to type,
            "credits" to -price, "expires_at" to null))
    }

    internal fun refund(u: User, price: Int, type: String) {
        u.credits += price
        if (price > 0) u.payments.add(0, obj("created_at" to now(), "credit_state" to "refunded", "credit_type" to type,
            "credits" to price, "expires_at" to null))
    }

    /** A notification for [to] about [actor]'s action, unless it is the same account or [to] blocked [actor]. */
    internal fun notify(to: String?, actor: String, action: String, resource: String, resUuid: String?, media: JsonElement? = null) {
        val u = users[to] ?: return
        if (to == actor || blocks[to]?.contains(actor) == true) return
        u.notifications.add(0, obj("uuid" to id(), "action" to action, "actor_uuid" to actor, "created_at" to now(),
            "resource" to resource, "resource_uuid" to resUuid, "secondary_resource" to null, "secondary_resource_uuid" to null,
            "user_profile" to author(actor, u), "resource_media" to media, "seen_at" to null))
    }

    // Shared views of state.

    internal fun table(name: String) = t.getOrPut(name) { LinkedHashMap() }
    internal fun get(table: String, uuid: String?) = table(table)[uuid] ?: fail(404, "NOT_FOUND")
    internal fun follows(a: String?, b: String?) = follows[a]?.contains(b) == true
    internal fun blocked(viewer: User?, owner: String?) =
        viewer != null && (blocks[viewer.uuid]?.contains(owner) == true || blocks[owner]?.contains(viewer.uuid) == true)

    internal fun author(uuid: String?, viewer: User?): JsonObject {
        val u = users[uuid]
        return obj("uuid" to uuid, "name" to (u?.profile?.str("name") ?: "deleted"),
            "profile_photo" to u?.profile?.get("profile_photo"), "following" to follows(viewer?.uuid, uuid))
    }

    internal fun likeCount(uuid: String?) = likes[uuid]?.size ?: 0
    internal fun liked(uuid: String?, u: User?) = likes[uuid]?.containsKey(u?.uuid) == true
    internal fun like(uuid: String, u: User, on: Boolean): Boolean {
        val m = likes.getOrPut(uuid) { LinkedHashMap() }
        return if (on) m.put(u.uuid, System.currentTimeMillis()) == null else m.remove(u.uuid) != null
    }

    // Files the server serves: uploads and the images, tones and clips it makes.

    internal fun fileUrl(name: String) = "${baseUrl}files/$name"

    internal fun putFile(name: String, type: String, make: () -> ByteArray): String {
        files[name] = type to lazy(make)
        return fileUrl(name)
    }

    internal fun png(w: Int, h: Int, key: String) = encode(picture(w, h, key), "png")

    /** A plain gradient picture whose two colours come from [key]. */
    internal fun picture(w: Int, h: Int, key: String): BufferedImage {
        val width = w.coerceIn(8, 2048); val height = h.coerceIn(8, 2048)
        val img = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val a = key.hashCode(); val b = a * 31 + 17
        val palette = IntArray(256) { i ->
            (0..2).sumOf { c -> ((((a shr c * 8) and 255) * (255 - i) + ((b shr c * 8) and 255) * i) / 255) shl c * 8 }
        }
        val row = IntArray(width)
        for (y in 0 until height) {
            for (x in 0 until width) row[x] = palette[(x + y) * 255 / (width + height)]
            img.setRGB(0, y, width, 1, row, 0, width)
        }
        return img
    }

    internal fun encode(img: BufferedImage, format: String) =
        ByteArrayOutputStream().also { ImageIO.write(img, format, it) }.toByteArray()

    /** A plain sine tone as a WAV file. */
    internal fun tone(ms: Int, hz: Double): ByteArray {
        val rate = 16000; val n = rate * ms / 1000
        val b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(n * 2)
        for (i in 0 until n) b.putShort((sin(2 * PI * hz * i / rate) * 6000).toInt().toShort())
        return b.array()
    }

    /** A release's APK: a zip holding the release's data (no signed build can be made here). */
    internal fun apk(release: JsonObject): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("release.json")); it.write(release.toString().toByteArray()) }
    }.toByteArray()

    init {
        route("GET", "files/{name}", true) { c ->
            val (type, data) = files[c.p["name"]] ?: fail(404, "NOT_FOUND")
            MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(data.value))
        }
        // The signed URLs it hands out: each takes one upload.
        route("PUT", "files/{name}", true) { c ->
            if (!uploads.remove(c.p["name"])) fail(403, "NOT_AN_UPLOAD_URL")
            val data = c.bytes
            files[c.p["name"]!!] = (c.req.getHeader("Content-Type") ?: "application/octet-stream") to lazyOf(data)
            null
        }
    }
}

/** Starts the server from a command line, `stubs.backend.StubBackendKt [port]` (default 8080), until the process ends. */
fun main(args: Array<String>) {
    val b = StubBackend().start(args.firstOrNull()?.toInt() ?: 8080)
    println("Stub backend on ${b.baseUrl}")
    Thread.currentThread().join()
}

// JSON helpers.

internal val gsonPlain = Gson()

internal fun tree(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), tree(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(tree(it)) } }
    else -> gsonPlain.toJsonTree(v)
}

internal fun obj(vararg kv: Pair<String, Any?>): JsonObject = JsonObject().also { o -> kv.forEach { (k, v) -> o.add(k, tree(v)) } }

internal fun JsonObject.el(k: String): JsonElement? = get(k)?.takeIf { !it.isJsonNull }
internal fun JsonObject.str(k: String): String? = el(k)?.let { if (it.isJsonPrimitive) it.asString else null }
internal fun JsonObject.int(k: String): Int? = el(k)?.let { runCatching { it.asDouble.toInt() }.getOrNull() }
internal fun JsonObject.num(k: String): Double? = el(k)?.let { runCatching { it.asDouble }.getOrNull() }
internal fun JsonObject.bool(k: String): Boolean? = el(k)?.let { runCatching { it.asBoolean }.getOrNull() }
internal fun JsonObject.o(k: String): JsonObject? = el(k)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.a(k: String): JsonArray = el(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
internal fun JsonObject.objs(k: String): List<JsonObject> = a(k).filter { it.isJsonObject }.map { it.asJsonObject }
internal fun JsonObject.strs(k: String): List<String> = a(k).filter { it.isJsonPrimitive }.map { it.asString }
internal fun JsonObject.long(k: String): Long = el(k)?.asLong ?: 0L

/** A copy without the server's own keys (those starting with "_"). */
internal fun JsonObject.pub(): JsonObject = deepCopy().also { c -> c.keySet().filter { it.startsWith("_") }.forEach { c.remove(it) } }

/** Copies the given keys of [from] that are present (null included) into this object. */
internal fun JsonObject.take(from: JsonObject, vararg keys: String): JsonObject {
    keys.forEach { k -> if (from.has(k)) add(k, from.get(k)) }
    return this
}

internal fun id() = UUID.randomUUID().toString()

private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
internal fun iso(ms: Long): String = ISO.format(Instant.ofEpochMilli(ms))

private var lastMs = 0L

/** Strictly increasing milliseconds, so items made in one millisecond still sort by creation. */
internal fun tick(): Long = synchronized(ISO) { maxOf(System.currentTimeMillis(), lastMs + 1).also { lastMs = it } }
internal fun now(): String = iso(tick())

/** Milliseconds a `top_time` period covers (day, week, month, year; anything else: all time). */
internal fun period(topTime: String?): Long = when (topTime?.removeSuffix("ly")) {
    "day", "dai" -> 86_400_000L
    "week" -> 7 * 86_400_000L
    "month" -> 30 * 86_400_000L
    "year" -> 365 * 86_400_000L
    else -> Long.MAX_VALUE / 2
}

/** offset/limit paging, or the items after `offset_uuid` when it is given. */
internal fun <T> List<T>.paged(c: Call, uuidOf: (T) -> String?): List<T> {
    val after = c.q("offset_uuid")
    val rest = if (after != null) dropWhile { uuidOf(it) != after }.drop(1) else drop(c.qi("offset") ?: 0)
    return rest.take(c.qi("limit") ?: 50)
}

/** Page-numbered paging from a body's `page` ({current from 1, size}); returns the page and its stats. */
internal fun <T> List<T>.paged(page: JsonObject?): Pair<List<T>, JsonObject> {
    val size = page?.int("size")?.takeIf { it > 0 } ?: 50
    val current = (page?.int("current") ?: 1).coerceAtLeast(1)
    val stats = obj("current" to current, "total_pages" to (size + this.size - 1) / size, "total_results" to this.size, "size" to size)
    return drop((current - 1) * size).take(size) to stats
}
