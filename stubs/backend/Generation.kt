// A stand-in for the app's backend, written from the app's Retrofit interfaces and models (rest/api, rest/socket).
// This file: the seed catalogue (models, spells, base models, samplers, upscalers, VAEs, control types,
// categories), image generation jobs and their PNG output, input photos, image-to-prompt, control-net
// processing, photo uploads, video generation and the video files posts use.
package stubs.backend

import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.random.Random

/**
 * Prices and serves image and video generation from an in-memory catalogue, job tables and stored
 * files; px gives the pixel units a price is built on, width times height over 262,144 rounded up
 * and at least 1, so 512x512 gives 1 and 1024x768 gives 3. Starting an image job validates the
 * request, charges its price and stores a copy of the request under "images" in the queued state;
 * each GET of that job by its owner moves it to started and then lets finish write PNGs keyed by
 * prompt, seed and index, blended with the first init photo when it can be read, and mark it
 * succeeded. Cancelling a queued or started job refunds the stored price. Control-net output is
 * rendered as edges when requested but reads as queued until the first GET, and a video goes from
 * queued to processing to succeeded over two GETs, the last one writing a GIF and a PNG thumbnail.
 */
private fun px(w: Int, h: Int) = ceil(w.toDouble() * h / 262_144.0).toInt().coerceAtLeast(1)

/** Credits an image request costs: by pixels, steps and batch, plus hires pass, upscaling, control-nets and extra networks. */
internal fun imagePrice(r: JsonObject): Int {
    val w = r.int("width") ?: 512; val h = r.int("height") ?: 512
    val batch = (r.int("batch_size") ?: 1).coerceIn(1, 8)
    val base = px(w, h)
    var price = base * ceil((r.int("sampling_steps") ?: 25) / 25.0).toInt().coerceAtLeast(1) * batch
    if (r.bool("enable_hr") == true) price += hiresSize(r).let { (x, y) -> px(x, y) } * batch
    if (r.o("upscaler_request") != null) price += base * batch
    price += r.a("controlnets").size() * batch + r.a("extra_networks").size()
    return price
}

private fun hiresSize(r: JsonObject): Pair<Int, Int> {
    val w = r.int("width") ?: 512; val h = r.int("height") ?: 512
    val scale = r.num("hr_scale") ?: 0.0
    return if (scale > 0) (w * scale).toInt() to (h * scale).toInt()
    else (r.int("hr_resize_x") ?: w * 2) to (r.int("hr_resize_y") ?: h * 2)
}

internal fun videoPrice(r: JsonObject) =
    10 * ceil((r.int("frames") ?: 16) / 16.0).toInt().coerceAtLeast(1) * px(r.int("width") ?: 512, r.int("height") ?: 512)

internal fun StubBackend.modelVersion(uuid: String?): Pair<JsonObject, JsonObject>? =
    seed.objs("models").firstNotNullOfOrNull { m -> m.objs("model_versions").firstOrNull { it.str("uuid") == uuid }?.let { m to it } }

internal fun StubBackend.modelOut(m: JsonObject, viewer: User?): JsonObject = m.deepCopy().apply {
    val uuid = m.str("uuid")
    addProperty("likes", (m.int("likes") ?: 0) + likeCount(uuid))
    addProperty("liked", liked(uuid, viewer))
    addProperty("image_count", (m.int("image_count") ?: 0) + table("images").values.count { it.str("model_uuid") == uuid })
    if (!has("model_version")) add("model_version", m.a("model_versions").firstOrNull())
}

private fun StubBackend.models(c: Call, types: List<String>, cats: List<String>, nsfw: Boolean, query: String? = null) =
    seed.objs("models").filter { m ->
        (types.isEmpty() || m.str("model_type") in types) &&
            (cats.isEmpty() || m.objs("categories").any { it.str("name") in cats || it.str("display_name") in cats }) &&
            (nsfw || m.bool("nsfw") != true) &&
            (query.isNullOrBlank() || listOf("name", "display_name", "description").any { m.str(it)?.contains(query.trim(), true) == true } ||
                m.strs("hashtags").any { it.equals(query.trim().removePrefix("#"), true) }) &&
            (c.qs("base_models").isEmpty() || m.o("base_model")?.let { b -> b.str("name") in c.qs("base_models") || b.str("uuid") in c.qs("base_models") } == true) &&
            (m.str("output_type") ?: "image") == (c.q("output_type") ?: "image") &&
            (c.q("featured_rank_only") != "true" || m.int("featured_rank") != null)
    }.sortedBy { it.int("featured_rank") ?: Int.MAX_VALUE }

/** Advances a job one step per poll by its owner, and returns it as the app reads it. */
private fun StubBackend.imageOut(job: JsonObject, poll: Boolean): JsonObject {
    if (poll && job.str("state") in setOf("queued", "started")) {
        if (job.str("state") == "queued") job.addProperty("state", "started") else finish(job)
    }
    return job.pub()
}

internal fun StubBackend.finish(job: JsonObject) {
    if (job.str("state") == "succeeded") return
    val uuid = job.str("uuid")!!
    var (w, h) = (job.int("width") ?: 512) to (job.int("height") ?: 512)
    if (job.bool("enable_hr") == true) hiresSize(job).let { w = it.first; h = it.second }
    job.o("_upscale")?.num("upscaling_resize")?.let { w = (w * it).toInt(); h = (h * it).toInt() }
    w = w.coerceIn(8, 2048); h = h.coerceIn(8, 2048)
    val key = "${job.str("prompt")}|${job.str("seed")}"
    val init = job.str("_init")
    val images = (0 until (job.int("batch_size") ?: 1)).map { i ->
        val url = putFile("${uuid}_$i.png", "image/png") {
            val src = init?.let { runCatching { image(it) }.getOrNull() }
            if (src == null) png(w, h, "$key|$i") else encode(blend(src, picture(w, h, "$key|$i")), "png")
        }
        obj("uuid" to "${uuid}_$i", "url" to url, "orig_url" to url, "width" to w, "height" to h, "nsfw" to false)
    }
    job.add("output_images", tree(images))
    job.addProperty("output_image_url", images.first().str("url"))
    job.addProperty("state", "succeeded")
}

/** Starts a text-to-image job for [u]; its price is debited, or it is refused when the balance is short. */
internal fun StubBackend.startImage(uuid: String, r: JsonObject, u: User): JsonObject {
    if (table("images").containsKey(uuid)) fail(409, "ALREADY_EXISTS")
    val (model, version) = modelVersion(r.str("model_version_uuid")) ?: fail(400, "UNKNOWN_MODEL_VERSION")
    if ((r.int("width") ?: 0) !in 64..2048 || (r.int("height") ?: 0) !in 64..2048) fail(400, "INVALID_SIZE")
    if (r.str("prompt").isNullOrBlank() && r.a("init_images").size() == 0) fail(400, "PROMPT_REQUIRED")
    val price = imagePrice(r)
    charge(u, price, "image_generation")
    val extras = r.objs("extra_networks").mapNotNull { e ->
        (modelVersion(e.str("model_version_uuid"))?.first ?: seed.objs("models").firstOrNull { it.str("uuid") == e.str("model_uuid") })
            ?.deepCopy()?.apply { add("strength", e.get("strength")) }
    }
    val sampler = seed.objs("samplers").firstOrNull { it.str("name") == r.str("sampling_method") }
    val t = tick()
    val job = r.deepCopy().apply {
        remove("init_images"); remove("controlnets"); remove("upscaler_request"); remove("chat_uuid")
        addProperty("uuid", uuid); addProperty("state", "queued"); addProperty("created_at", iso(t)); addProperty("_t", t)
        addProperty("model", model.str("name")); addProperty("model_uuid", model.str("uuid"))
        addProperty("model_display_name", version.str("display_name") ?: model.str("display_name"))
        addProperty("sampling_method_display_name", sampler?.str("display_name"))
        if ((r.num("seed") ?: -1.0) < 0) addProperty("seed", Random.nextLong(1, 4_294_967_295))
        add("extra_networks", tree(extras)); addProperty("batch_size", (r.int("batch_size") ?: 1).coerceIn(1, 8))
        add("override_settings", r.get("override_settings")); add("_upscale", r.get("upscaler_request"))
        addProperty("_owner", u.uuid); addProperty("_price", price); addProperty("_chat", r.str("chat_uuid"))
        addProperty("_init", r.strs("init_images").firstOrNull()?.substringAfterLast('/'))
    }
    table("images")[uuid] = job
    return obj("uuid" to uuid, "state" to "queued", "credits" to price)
}

/** Image-to-image stand-in: the input image, scaled, with the request's own picture laid over it at 30%. */
private fun blend(src: BufferedImage, over: BufferedImage): BufferedImage {
    for (y in 0 until over.height) for (x in 0 until over.width) {
        val a = src.getRGB(x * src.width / over.width, y * src.height / over.height); val b = over.getRGB(x, y)
        over.setRGB(x, y, (0..2).sumOf { c -> ((((a shr c * 8) and 255) * 7 + ((b shr c * 8) and 255) * 3) / 10) shl c * 8 })
    }
    return over
}

/** A plain stand-in for a control-net preprocessor: the edges of the uploaded image, white on black. */
private fun edges(src: BufferedImage): BufferedImage {
    val out = BufferedImage(src.width, src.height, BufferedImage.TYPE_INT_RGB)
    val lum = { x: Int, y: Int -> src.getRGB(x, y).let { ((it shr 16 and 255) * 3 + (it shr 8 and 255) * 6 + (it and 255)) / 10 } }
    for (y in 0 until src.height - 1) for (x in 0 until src.width - 1) {
        val g = (abs(lum(x, y) - lum(x + 1, y)) + abs(lum(x, y) - lum(x, y + 1))).coerceAtMost(255)
        out.setRGB(x, y, g * 0x010101)
    }
    return out
}

/** Stores an uploaded photo (multipart `img`) and returns its record. */
internal fun StubBackend.savePhoto(c: Call, type: String?, extra: JsonObject = JsonObject()): JsonObject {
    val data = c.parts["img"] ?: c.parts["file"] ?: fail(400, "IMAGE_REQUIRED")
    val img = runCatching { ImageIO.read(data.inputStream()) }.getOrNull() ?: fail(400, "NOT_AN_IMAGE")
    val uuid = c.p["uuid"]!!
    val url = putFile(uuid, "image/" + (if (data.size > 3 && data[1] == 'P'.code.toByte()) "png" else "jpeg")) { data }
    val photo = obj("uuid" to uuid, "url" to url, "sort_order" to 0, "width" to (c.part("width")?.toDoubleOrNull()?.toInt() ?: img.width),
        "height" to (c.part("height")?.toDoubleOrNull()?.toInt() ?: img.height), "photo_type" to type, "text_to_image" to null,
        "_owner" to c.me.uuid)
    extra.entrySet().forEach { (k, v) -> photo.add(k, v) }
    table("photos")[uuid] = photo
    return photo
}

internal fun StubBackend.image(photoUuid: String?): BufferedImage {
    val p = table("photos")[photoUuid] ?: fail(404, "PHOTO_NOT_FOUND")
    val data = files[p.str("url")!!.substringAfterLast('/')]?.second?.value ?: fail(400, "PHOTO_NOT_UPLOADED")
    return runCatching { ImageIO.read(data.inputStream()) }.getOrNull() ?: fail(400, "NOT_AN_IMAGE")
}

internal fun StubBackend.generationRoutes() {
    // Catalogue.
    route("GET", "v1/models") { c ->
        obj("models" to models(c, c.qs("model_types"), c.qs("categories"), c.qb("include_nsfw") || c.q("include_nsfw") == null)
            .paged(c) { it.str("uuid") }.map { modelOut(it, c.me) })
    }
    route("GET", "v1/models/{uuid}") { c -> modelOut(seed.objs("models").firstOrNull { it.str("uuid") == c.p["uuid"] } ?: fail(404, "NOT_FOUND"), c.me) }
    for (on in listOf(true, false)) route("PUT", "v1/models/{uuid}/${if (on) "like" else "unlike"}") { c ->
        seed.objs("models").firstOrNull { it.str("uuid") == c.p["uuid"] } ?: fail(404, "NOT_FOUND")
        like(c.p["uuid"]!!, c.me, on); null
    }
    route("GET", "v1/users/{uuid}/models/likes") { c ->
        val u = user(c.p["uuid"])
        obj("models" to models(c, c.qs("model_types"), c.qs("categories"), c.qb("include_nsfw")).filter { liked(it.str("uuid"), u) }
            .paged(c) { it.str("uuid") }.map { modelOut(it, c.me) })
    }
    route("POST", "v1/search/models") { c ->
        val (page, _) = models(c, c.body.strs("model_types"), c.body.strs("categories"), true, c.s("query")).paged(c.body.o("page"))
        obj("models" to page.map { modelOut(it, c.me) }, "page" to (c.body.o("page") ?: obj("current" to 1, "size" to 50)))
    }
    for (kind in listOf("top", "trending")) route("POST", "v1/search/models/$kind") { c ->
        val from = System.currentTimeMillis() - period(c.s("top_time"))
        val score = { m: JsonObject ->
            val recent = (likes[m.str("uuid")]?.values?.count { it >= from } ?: 0) +
                table("images").values.count { it.str("model_uuid") == m.str("uuid") && it.long("_t") >= from }
            if (kind == "top") recent + (m.int("likes") ?: 0) * 1.0 else recent + (m.int("likes") ?: 0) / 1000.0
        }
        val (page, _) = models(c, c.body.strs("model_types"), c.body.strs("categories"), true, c.s("query"))
            .sortedByDescending(score).paged(c.body.o("page"))
        obj("models" to page.map { modelOut(it, c.me) }, "page" to (c.body.o("page") ?: obj("current" to 1, "size" to 50)))
    }
    route("GET", "v1/base_models") { c -> obj("base_models" to seed.a(if (c.q("context") == "video") "video_base_models" else "base_models")) }
    route("GET", "v1/model_categories") { c -> obj("categories" to seed.objs("model_categories").filter { c.qb("include_nsfw") || it.bool("nsfw") != true }) }
    route("GET", "v1/text_to_image_sampling_methods") { obj("sampling_methods" to seed.a("samplers")) }
    // One path, read as two shapes: sampling_methods (getUpscalers) and upscalers (getUpscalerMethods).
    route("GET", "v1/text_to_image_upscalers") { c ->
        val list = seed.objs("upscalers").filter { c.q("upscale_type") == null || it.str("type") == c.q("upscale_type") }
        obj("upscalers" to list.map { it.str("name") }, "sampling_methods" to list.map { obj("name" to it.str("name"), "display_name" to it.str("display_name")) })
    }
    route("GET", "v1/text_to_image_vae_models") { seed.o("vae") }
    route("GET", "v1/controlnets/control_types") { c ->
        modelVersion(c.q("model_version_uuid")) ?: fail(400, "UNKNOWN_MODEL_VERSION")
        obj("control_types" to seed.objs("control_types").filter { c.qb("include_nsfw") || it.bool("nsfw") != true })
    }

    // Image generation.
    route("POST", "v1/text_to_image_price") { c -> obj("credits" to imagePrice(c.body)) }
    route("POST", "v1/text_to_images/{uuid}") { c -> startImage(c.p["uuid"]!!, c.body, c.me) }
    val job = { c: Call -> get("images", c.p["uuid"]).also { if (it.str("_owner") != c.me.uuid) fail(404, "NOT_FOUND") } }
    route("GET", "v1/text_to_images/{uuid}") { c -> imageOut(job(c), true) }
    route("POST", "v1/text_to_images/{uuid}/cancel") { c ->
        val j = job(c)
        if (j.str("state") !in setOf("queued", "started")) fail(400, "NOT_CANCELABLE")
        j.addProperty("state", "canceled")
        refund(c.me, j.int("_price") ?: 0, "image_generation")
        null
    }
    val history = { c: Call -> table("images").values.filter { it.str("_owner") == c.me.uuid }.sortedByDescending { it.long("_t") } }
    route("GET", "v1/text_to_images") { c -> obj("text_to_images" to history(c).paged(c) { it.str("uuid") }.map { imageOut(it, false) }) }
    route("POST", "v1/search/text_to_images") { c ->
        val q = c.s("query")?.trim().orEmpty()
        val list = history(c).filter { (c.s("origin") != "chat" || it.str("_chat") != null) && (q.isEmpty() || it.str("prompt")?.contains(q, true) == true) }
        val (page, stats) = list.paged(c.body.o("page"))
        obj("text_to_images" to page.map { imageOut(it, false) }, "page" to stats)
    }
    route("DELETE", "v1/text_to_images") { c ->
        c.body.strs("uuids").forEach { u -> if (table("images")[u]?.str("_owner") == c.me.uuid) table("images").remove(u) }
        null
    }

    // Input photos, image-to-prompt, control-net.
    route("PUT", "v1/text_to_images/input_photos/{uuid}") { c -> savePhoto(c, "input").let { obj("uuid" to it.str("uuid"), "url" to it.str("url")) } }
    route("POST", "v1/text_to_images/input_photos/{uuid}") { c ->
        val uuid = c.p["uuid"]!!
        table("photos")[uuid] = obj("uuid" to uuid, "url" to fileUrl(uuid), "photo_type" to "input", "_owner" to c.me.uuid)
        uploads += uuid
        obj("signed_url" to fileUrl(uuid))
    }
    route("GET", "v1/text_to_images/input_photos/{uuid}/prompt") { c ->
        val img = image(c.p["uuid"])
        var r = 0L; var g = 0L; var b = 0L; var n = 0
        for (y in 0 until img.height step 4) for (x in 0 until img.width step 4) {
            val p = img.getRGB(x, y); r += p shr 16 and 255; g += p shr 8 and 255; b += p and 255; n++
        }
        val (ar, ag, ab) = listOf(r / n, g / n, b / n)
        val hue = when { ar > ag + 20 && ar > ab + 20 -> "red"; ag > ar + 20 && ag > ab + 20 -> "green"; ab > ar + 20 && ab > ag + 20 -> "blue"
            ar > ab + 20 && ag > ab + 20 -> "yellow"; else -> "neutral" }
        val light = (ar + ag + ab) / 3
        obj("prompts" to listOf(
            if (img.width > img.height) "landscape" else if (img.width < img.height) "portrait" else "square",
            "$hue tones", if (light > 170) "bright lighting" else if (light < 85) "dark lighting" else "soft lighting",
            "${img.width}x${img.height}"))
    }
    route("POST", "v1/controlnet_processors/{uuid}") { c ->
        val type = seed.objs("control_types").firstOrNull { it.str("name") == c.s("control_type") } ?: fail(400, "UNKNOWN_CONTROL_TYPE")
        val src = image(c.s("input_photo"))
        val uuid = c.p["uuid"]!!
        val url = putFile("$uuid.png", "image/png") { encode(edges(src), "png") }
        table("controlnets")[uuid] = obj("uuid" to uuid, "model" to type.strs("models").firstOrNull(), "processor_state" to "queued",
            "output_photo_url" to null, "_url" to url, "_owner" to c.me.uuid)
        null
    }
    route("GET", "v1/controlnet_processors/{uuid}") { c ->
        val p = get("controlnets", c.p["uuid"])
        if (p.str("processor_state") == "queued") { p.addProperty("processor_state", "succeeded"); p.add("output_photo_url", p.get("_url")) }
        p.pub()
    }

    // Photos.
    route("POST", "v1/photos/{uuid}") { c ->
        val t2i = c.part("text_to_image_uuid")?.let { table("images")[it]?.pub() }
        savePhoto(c, c.part("photo_type"), obj("text_to_image" to t2i)).let { obj("uuid" to it.str("uuid"), "url" to it.str("url")) }
    }
    route("PUT", "v1/photos/{uuid}") { c ->
        val p = get("photos", c.p["uuid"])
        p.add("text_to_image", table("images")[c.s("text_to_image_uuid")]?.pub() ?: fail(404, "NOT_FOUND"))
        null
    }
    route("POST", "v1/character_photos/{uuid}") { c ->
        val ch = c.part("character_uuid")?.let { table("characters")[it] }
        if (ch != null && ch.str("created_user_uuid") != c.me.uuid) fail(403, "FORBIDDEN")
        val n = table("photos").values.count { it.str("_character") == c.part("character_uuid") }
        savePhoto(c, c.part("photo_type"), obj("_character" to c.part("character_uuid"), "sort_order" to n))
            .let { obj("uuid" to it.str("uuid"), "url" to it.str("url")) }
    }
    route("DELETE", "v1/character_photos/{uuid}") { c ->
        if (get("photos", c.p["uuid"]).str("_owner") != c.me.uuid) fail(403, "FORBIDDEN")
        table("photos").remove(c.p["uuid"]); null
    }

    // Video generation.
    route("POST", "v1/aivideo_input_photos/{uuid}") { c -> savePhoto(c, "aivideo_input").let { obj("uuid" to it.str("uuid"), "url" to it.str("url")) } }
    route("POST", "v1/aivideos/price") { c -> obj("credits" to videoPrice(c.body)) }
    route("POST", "v1/aivideos/{uuid}") { c ->
        val uuid = c.p["uuid"]!!
        if (table("videos").containsKey(uuid)) fail(409, "ALREADY_EXISTS")
        val (model, version) = modelVersion(c.s("model_version_uuid"))?.takeIf { it.first.str("uuid") == c.s("model") } ?: fail(400, "UNKNOWN_MODEL")
        seed.objs("video_base_models").firstOrNull { it.str("name") == model.o("base_model")?.str("name") } ?: fail(400, "UNKNOWN_MODEL")
        val inputs = c.body.objs("input_photos").map { (table("photos")[it.str("uuid")] ?: fail(400, "UNKNOWN_PHOTO")).pub() }
        if (c.s("prompt").isNullOrBlank() && inputs.isEmpty()) fail(400, "PROMPT_REQUIRED")
        val price = videoPrice(c.body)
        charge(c.me, price, "video_generation")
        val t = tick()
        table("videos")[uuid] = obj("uuid" to uuid, "model_display_name" to version.str("display_name"), "model" to model, "model_version" to version,
            "prompt" to c.s("prompt"), "state" to "queued",
            "input_photos" to inputs, "cfg_scale" to c.body.get("cfg_scale"), "width" to (c.body.int("width") ?: 512),
            "height" to (c.body.int("height") ?: 512), "sampling_steps" to c.body.get("sampling_steps"), "frames" to (c.body.int("frames") ?: 16),
            "seed" to (c.body.int("seed")?.takeIf { it >= 0 } ?: Random.nextInt(1, Int.MAX_VALUE)), "length" to c.body.get("frames"),
            "progress" to 0, "created_at" to iso(t), "_t" to t, "_owner" to c.me.uuid)
        obj("uuid" to uuid)
    }
    val video = { c: Call -> get("videos", c.p["uuid"]).also { if (it.str("_owner") != c.me.uuid) fail(404, "NOT_FOUND") } }
    route("GET", "v1/aivideos/{uuid}") { c ->
        val v = video(c)
        when (v.str("state")) {
            "queued" -> { v.addProperty("state", "processing"); v.addProperty("progress", 50) }
            "processing" -> {
                val uuid = v.str("uuid")!!
                val (w, h) = (v.int("width") ?: 512) to (v.int("height") ?: 512)
                val clip = encode(picture(w, h, "${v.str("prompt")}|${v.str("seed")}"), "gif")
                v.addProperty("video_url", putFile("$uuid.gif", "image/gif") { clip })
                v.add("thumbnail_photo", obj("uuid" to "${uuid}_thumb", "width" to w, "height" to h,
                    "url" to putFile("${uuid}_thumb.png", "image/png") { png(w, h, "${v.str("prompt")}|${v.str("seed")}") }))
                v.addProperty("duration_seconds", ((v.int("frames") ?: 16) / 8).coerceAtLeast(1))
                v.addProperty("bytes", clip.size); v.addProperty("state", "succeeded"); v.addProperty("progress", 100)
            }
        }
        v.pub()
    }
    route("DELETE", "v1/aivideos/{uuid}") { c -> video(c); table("videos").remove(c.p["uuid"]); null }
    route("POST", "v1/search/aivideos") { c ->
        val q = c.s("query")?.trim().orEmpty()
        val (page, _) = table("videos").values.filter { it.str("_owner") == c.me.uuid && (q.isEmpty() || it.str("prompt")?.contains(q, true) == true) }
            .sortedByDescending { it.long("_t") }.paged(c.body.o("page"))
        obj("aivideos" to page.map { it.pub() }, "page" to (c.body.o("page") ?: obj("current" to 1, "size" to 50)))
    }
    route("POST", "v1/videos/{uuid}") { c ->
        val uuid = c.p["uuid"]!!
        val url = fileUrl("$uuid.mp4")
        uploads += "$uuid.mp4"
        table("videofiles")[uuid] = c.body.deepCopy().apply {
            addProperty("uuid", uuid); addProperty("url", url); addProperty("video_state", "pending_upload"); addProperty("_owner", c.me.uuid)
        }
        obj("signed_url" to url, "video_state" to "pending_upload")
    }
    route("PUT", "v1/videos/{uuid}") { c ->
        val f = get("videofiles", c.p["uuid"])
        if (c.s("video_state") == "uploaded" && !files.containsKey("${c.p["uuid"]}.mp4")) fail(400, "NOT_UPLOADED")
        f.addProperty("video_state", c.s("video_state") ?: fail(400, "STATE_REQUIRED"))
        null
    }
}
