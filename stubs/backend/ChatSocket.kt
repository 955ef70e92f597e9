// A stand-in for the app's backend, written from the app's Retrofit interfaces and models (rest/api, rest/socket).
// This file: the chat socket on ws/v1/chat. Frames are {"type", "data"} as WsBaseMessage; it answers
// subscribe, message / stream_message (new message, continue, regenerate), audio and image requests with the
// types WssChatService handles, and now and then an ad_response. Replies are plain text built from the character's
// definition and the user's words.
package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.util.Base64

internal class ChatSocket(private val b: StubBackend, private val user: User) : WebSocketListener() {
    private var subscribed: String? = null

    fun response(): MockResponse = MockResponse().withWebSocketUpgrade(this)

    override fun onOpen(webSocket: WebSocket, response: Response) {}

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val out = ArrayList<JsonObject>()
        synchronized(b.lock) {
            try {
                val frame = JsonParser.parseString(text).asJsonObject
                handle(frame.str("type"), frame.o("data") ?: JsonObject(), out)
            } catch (e: Throwable) {
                if (e !is Http) e.printStackTrace()
                out += frame("error", obj("message" to ((e as? Http)?.error ?: "BAD_REQUEST"), "status_code" to ((e as? Http)?.code ?: 400)))
            }
        }
        out.forEach { webSocket.send(b.gson.toJson(it)) }
    }

    private fun frame(type: String, data: Any?) = obj("type" to type, "data" to data)

    private fun chat(uuid: String?): JsonObject =
        b.table("chats")[uuid ?: subscribed]?.takeIf { it.str("_owner") == user.uuid && !user.deactivated } ?: fail(404, "CHAT_NOT_FOUND")

    private fun handle(type: String?, d: JsonObject, out: MutableList<JsonObject>) {
        when (type) {
            "subscribe" -> { subscribed = chat(d.str("chat_uuid")).str("uuid"); out += frame("subscribe", obj("chat_uuid" to subscribed)) }
            "message", "stream_message" -> message(chat(d.str("chat_uuid")), d, type == "stream_message", out)
            "audio" -> audio(chat(d.str("chat_uuid")), d, out)
            "image" -> image(chat(d.str("chat_uuid")), d, out)
            else -> fail(400, "UNKNOWN_TYPE")
        }
    }

    private fun message(chat: JsonObject, d: JsonObject, stream: Boolean, out: MutableList<JsonObject>) {
        val target = d.str("uuid")?.let { b.slotOf(it) }?.takeIf { it.str("_chat") == chat.str("uuid") }
        val price = b.llmVersion(chat.str("_llm"))?.int("credit_cost") ?: 0
        if (target != null && target.str("message_source") == "bot" && (d.has("regenerate") || d.bool("continue") == true)) {
            // A new variation of a bot message: regenerated, or continued from its current text.
            val regenerate = d.bool("regenerate") == true
            b.charge(user, price, "chat")
            val ch = b.table("characters")[target.str("_character")] ?: fail(404, "CHARACTER_NOT_FOUND")
            val prompt = b.slotOf(target.str("_prev"))?.let { b.msgOut(it).str("message") }.orEmpty()
            val vars = target.a("_vars")
            val current = b.msgOut(target).str("message").orEmpty()
            val part = if (regenerate) reply(ch, prompt, vars.size()) else more(ch, current)
            val full = if (regenerate) part else "$current $part"
            val uuid = id()
            vars.add(obj("uuid" to uuid, "message" to full))
            target.addProperty("updated_at", now())
            send(chat, ch, target, uuid, if (stream) part else full, stream, regenerate, !regenerate, out)
            return
        }
        // A new user message (or a continue on one): one character answers it, the one named in it or else the one
        // that spoke least recently.
        val userMsg = if (target?.str("message_source") == "user") target.also { b.charge(user, price, "chat") } else {
            val text = d.str("message")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(400, "MESSAGE_REQUIRED")
            if (target != null) fail(409, "ALREADY_EXISTS")
            b.charge(user, price, "chat")
            b.addMessage(chat, d.str("uuid") ?: id(), text, "user")
        }
        val text = b.msgOut(userMsg).str("message").orEmpty()
        val chars = chat.strs("_chars").mapNotNull { b.table("characters")[it] }
        val ch = chars.firstOrNull { c -> c.str("name")?.let { text.contains(it, true) } == true }
            ?: chars.minByOrNull { c -> b.table("messages").values.filter { it.str("_chat") == chat.str("uuid") && it.str("_character") == c.str("uuid") }
                .maxOfOrNull { it.long("_t") } ?: 0L } ?: fail(404, "CHARACTER_NOT_FOUND")
        val uuid = id()
        val answer = reply(ch, text, 0)
        val slot = b.addMessage(chat, uuid, answer, "bot", ch.str("uuid"), b.msgOut(userMsg).str("uuid"))
        send(chat, ch, slot, uuid, answer, stream, false, false, out)
        // Users without a subscription get an ad after every third message of theirs in a chat, the seed's ads in turn.
        val sent = b.table("messages").values.count { it.str("_chat") == chat.str("uuid") && it.str("message_source") == "user" }
        val ads = b.seed.objs("chat_ads")
        if (sent % 3 == 0 && ads.isNotEmpty()) {
            val ad = ads[(sent / 3 - 1) % ads.size].deepCopy()
            ad.o("adm")?.add("image", obj("url" to b.putFile("ad_${ad.str("ad_key")}.png", "image/png") { b.png(600, 300, ad.str("ad_key")!!) },
                "width" to 600, "height" to 300))
            // The call to action leads to the ad's page, served here.
            ad.o("adm")?.let { adm -> adm.addProperty("cta_tracking_url", b.putFile("ad_${ad.str("ad_key")}.html", "text/html") {
                "<html><body><h1>${adm.str("title")}</h1></body></html>".toByteArray() }) }
            out += frame("ad_response", obj("ads" to listOf(ad)))
        }
    }

    private fun send(chat: JsonObject, ch: JsonObject, slot: JsonObject, uuid: String, text: String, stream: Boolean,
                     regenerate: Boolean, cont: Boolean, out: MutableList<JsonObject>) {
        val ids = arrayOf("character_uuid" to ch.str("uuid"), "chat_uuid" to chat.str("uuid"))
        out += frame("generating", obj(*ids))
        if (stream) {
            text.split(' ').chunked(4).forEachIndexed { i, words ->
                out += frame("stream_message", obj("message_uuid" to uuid, "message_part" to (if (i > 0) " " else "") + words.joinToString(" "),
                    *ids, "continue" to cont))
            }
            out += frame("stream_message_end", obj("message_uuid" to uuid, "message_part" to "", *ids, "continue" to cont))
        } else out += frame("message", obj("uuid" to uuid, "message" to text, "message_source" to "bot", "created_at" to slot.str("created_at"),
            "deleted" to false, "previous_message_uuid" to slot.str("_prev"), "regenerate" to regenerate, "user_uuid" to user.uuid, *ids))
    }

    /** A plain stand-in reply: the character's name, a trait from its definition and the user's own words. */
    private fun reply(ch: JsonObject, said: String, variation: Int): String {
        val name = ch.str("name") ?: "The character"
        val trait = listOf("char_persona", "description", "world_scenario").firstNotNullOfOrNull { k -> ch.str(k)?.takeIf { it.isNotBlank() } }
            ?.substringBefore('.')?.trim()?.replaceFirstChar { it.lowercase() } ?: "someone of few words"
        val words = Regex("[\\p{L}\\p{N}']{5,}").findAll(said).map { it.value.lowercase() }
            .filter { it !in setOf("about", "there", "their", "would", "could", "which", "where", "these", "those") }.distinct().take(3).toList()
        val topic = if (words.isEmpty()) "that" else words.joinToString(", ")
        val openers = listOf("$name smiles.", "$name thinks for a moment.", "$name leans closer.", "$name laughs softly.", "$name nods slowly.")
        return "*${openers[variation % openers.size]}* \"You speak of $topic. As $trait, I have a few thoughts on it.\""
    }

    private fun more(ch: JsonObject, current: String) =
        "\"And there is more,\" ${ch.str("name") ?: "the character"} adds, \"about ${current.split(' ').map { it.trim('"', '.', ',', '*') }.lastOrNull { it.length > 4 } ?: "it"}.\""

    private fun audio(chat: JsonObject, d: JsonObject, out: MutableList<JsonObject>) {
        val slot = b.slotOf(d.str("message_uuid"))?.takeIf { it.str("_chat") == chat.str("uuid") && it.str("message_source") == "bot" }
            ?: fail(404, "MESSAGE_NOT_FOUND")
        val text = b.msgOut(slot).str("message").orEmpty()
        val tiers = b.seed.objs("tts_price").sortedBy { it.int("character_count") }
        b.charge(user, (tiers.firstOrNull { (it.int("character_count") ?: 0) >= text.length } ?: tiers.lastOrNull())?.int("credit_cost") ?: 0, "tts")
        val chUuid = slot.str("_character")!!
        val voice = chat.o("_speakers")?.str(chUuid) ?: b.table("characters")[chUuid]?.str("_speaker") ?: "default"
        val hz = 180.0 + voice.hashCode().mod(240)
        val base = arrayOf("message_uuid" to d.str("message_uuid"), "character_uuid" to chUuid)
        out += frame("audio_generating", obj(*base, "segment_number" to 0, "audio_data" to null))
        val sentences = text.split(Regex("(?<=[.!?])\\s+")).filter { it.isNotBlank() }.take(4)
        sentences.forEachIndexed { i, s ->
            val data = Base64.getEncoder().encodeToString(b.tone((s.length * 40).coerceIn(300, 2500), hz))
            out += frame("audio", obj(*base, "segment_number" to i, "audio_data" to data))
        }
        out += frame("audio_end", obj(*base, "segment_number" to sentences.size, "audio_data" to null))
    }

    private fun image(chat: JsonObject, d: JsonObject, out: MutableList<JsonObject>) {
        b.addMessage(chat, d.str("uuid") ?: id(), d.str("message"), "user")
        val uuid = id()
        val job = b.table("images")[d.str("text_to_image_uuid")]?.takeIf { it.str("_owner") == user.uuid && it.str("_chat") == chat.str("uuid") }
        if (job == null || job.str("state") == "canceled") {
            out += frame("image_error", obj("chat_uuid" to chat.str("uuid"), "message_uuid" to uuid, "text_to_image" to null, "message" to "IMAGE_REQUEST_NOT_FOUND"))
            return
        }
        out += frame("image_generating", obj("chat_uuid" to chat.str("uuid"), "message_uuid" to uuid, "text_to_image" to job.pub(), "message" to null))
        b.finish(job)
        val chUuid = chat.strs("_chars").first()
        b.addMessage(chat, uuid, "", "bot", chUuid).add("text_to_image", job.pub())
        out += frame("image", obj("chat_uuid" to chat.str("uuid"), "message_uuid" to uuid, "text_to_image" to job.pub(), "message" to null))
    }
}
