// A stand-in for the app's backend, written from the app's Retrofit interfaces and models (rest/api, rest/socket).
// This file: characters (create/edit with photos, publish states, like, hide, delete, comments, feeds, search),
// chats (one character or a group of up to 3), messages and their variations, configs, memory, persona,
// presets (character_configs), per-character voice, image request settings, speakers and voice clones.
package stubs.backend

import com.google.gson.JsonObject

internal fun StubBackend.llmVersion(uuid: String?): JsonObject? =
    seed.objs("llms").flatMap { it.objs("llm_versions") }.firstOrNull { uuid == null || it.str("uuid") == uuid }

internal fun StubBackend.speaker(uuid: String?): JsonObject? = uuid?.let { u ->
    seed.objs("speakers").firstOrNull { it.str("uuid") == u }
        ?: table("clones").values.firstOrNull { it.str("state") == "succeeded" && it.o("speaker")?.str("uuid") == u }?.o("speaker")
}

internal fun StubBackend.charOut(ch: JsonObject, viewer: User?, chat: JsonObject? = null): JsonObject = ch.pub().apply {
    val uuid = ch.str("uuid")
    val photos = table("photos").values.filter { it.str("_character") == uuid }.sortedBy { it.int("sort_order") }.map { it.pub() }
    addProperty("liked", liked(uuid, viewer)); addProperty("likes", likeCount(uuid))
    addProperty("existing_chat_uuid", table("chats").values.filter { it.str("_owner") == viewer?.uuid && uuid in it.strs("_chars") }
        .maxByOrNull { it.long("_t") }?.str("uuid"))
    addProperty("message_count", messageCount(uuid))
    addProperty("comments", table("char_comments").values.count { it.str("_character") == uuid })
    addProperty("creator_name", users[ch.str("created_user_uuid")]?.profile?.str("name"))
    add("thumbnail_photo", photos.firstOrNull { it.str("photo_type") == "thumbnail" } ?: photos.firstOrNull { it.str("photo_type") != "background" })
    add("photos", tree(photos.filter { it.str("photo_type") != "background" }))
    add("background_photos", tree(photos.filter { it.str("photo_type") == "background" }))
    add("speaker", speaker(ch.str("_speaker")))
    add("chat_speaker", speaker(chat?.o("_speakers")?.str(uuid!!)))
    addProperty("has_speaker", ch.str("_speaker") != null)
    add("character_configs", tree(emptyList<Any>()))
}

/** Characters [c]'s user may see in public lists: published, public, not hidden, not from blocked accounts. */
internal fun StubBackend.publicChars(c: Call, includeNsfw: Boolean = c.qb("include_nsfw"), cats: List<String> = c.qs("categories")) =
    table("characters").values.filter {
        it.str("character_state") == "published" && it.str("visibility") == "public" && (includeNsfw || it.bool("nsfw") != true) &&
            hidden[c.me.uuid]?.contains(it.str("uuid")) != true && !blocked(c.me, it.str("created_user_uuid")) &&
            (cats.isEmpty() || it.objs("categories").any { x -> x.str("uuid") in cats || x.str("name") in cats })
    }.sortedByDescending { it.long("_t") }

internal fun StubBackend.presetOut(p: JsonObject) = p.pub().apply { add("llmversion", llmVersion(p.str("_llm"))) }

internal fun StubBackend.chatOut(ch: JsonObject, viewer: User): JsonObject = ch.pub().apply {
    add("characters", tree(ch.strs("_chars").mapNotNull { table("characters")[it] }.map { charOut(it, viewer, ch) }))
    add("user_persona", table("personas")[ch.str("_persona")]?.pub())
    add("llm_version", obj("uuid" to ch.str("_llm"), "credit_cost" to (llmVersion(ch.str("_llm"))?.int("credit_cost") ?: 0)))
    add("character_config", table("presets")[ch.str("_preset")]?.let { presetOut(it) })
}

internal fun StubBackend.slotOf(uuid: String?) = table("messages").values.firstOrNull { m -> m.objs("_vars").any { it.str("uuid") == uuid } }

internal fun StubBackend.msgOut(m: JsonObject): JsonObject {
    val v = m.objs("_vars")[m.int("_sel") ?: 0]
    val bot = m.str("message_source") == "bot"
    return obj("uuid" to v.str("uuid"), "message" to v.str("message"), "message_source" to m.str("message_source"),
        "created_at" to m.str("created_at"), "updated_at" to m.str("updated_at"),
        "character" to table("characters")[m.str("_character")]?.let { charOut(it, null) }, "message_variations" to if (bot) m.a("_vars") else null,
        "text_to_image" to m.get("text_to_image"))
}

/** Adds a message (a slot of variations) to a chat. */
internal fun StubBackend.addMessage(chat: JsonObject, uuid: String, text: String?, source: String, character: String? = null, prev: String? = null): JsonObject {
    val t = tick()
    val m = obj("_id" to uuid, "_chat" to chat.str("uuid"), "_t" to t, "message_source" to source, "_character" to character,
        "_prev" to prev, "_vars" to listOf(obj("uuid" to uuid, "message" to text)), "_sel" to 0,
        "created_at" to iso(t), "updated_at" to iso(t))
    table("messages")[uuid] = m
    chat.addProperty("last_message_at", iso(t)); chat.addProperty("updated_at", iso(t)); chat.addProperty("_t", t)
    return m
}

internal fun StubBackend.tavernRoutes() {
    val ownChar = { c: Call -> get("characters", c.p["uuid"]).also { if (it.str("created_user_uuid") != c.me.uuid) fail(403, "FORBIDDEN") } }
    val viewChar = { c: Call, uuid: String? ->
        get("characters", uuid).also {
            if (it.str("created_user_uuid") != c.me.uuid && (it.str("character_state") != "published" || it.str("visibility") == "private" ||
                    blocked(c.me, it.str("created_user_uuid")))) fail(404, "NOT_FOUND")
        }
    }
    val writeChar = { c: Call, ch: JsonObject ->
        val b = c.body
        if (b.has("name")) ch.addProperty("name", b.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(400, "NAME_REQUIRED"))
        ch.addProperty("char_name", ch.str("name"))
        ch.take(b, "char_greeting", "char_persona", "description", "example_dialogue", "world_scenario")
        b.str("character_state")?.takeIf { it.isNotEmpty() }?.let { if (it !in setOf("draft", "published")) fail(400, "INVALID_STATE"); ch.addProperty("character_state", it) }
        b.str("visibility")?.let { if (it !in setOf("public", "private", "unlisted")) fail(400, "INVALID_VISIBILITY"); ch.addProperty("visibility", it) }
        b.bool("nsfw")?.let { ch.addProperty("nsfw", it); ch.addProperty("content_rating", if (it) "R" else "PG") }
        if (b.has("categories")) ch.add("categories", tree(b.strs("categories").map { n ->
            seed.objs("characters_categories").firstOrNull { it.str("uuid") == n || it.str("name") == n }?.let { obj("uuid" to it.str("uuid"), "name" to it.str("name")) }
                ?: fail(400, "UNKNOWN_CATEGORY")
        }))
        if (b.has("speaker_uuid")) ch.addProperty("_speaker", b.str("speaker_uuid")?.also { speaker(it) ?: fail(400, "UNKNOWN_SPEAKER") })
        ch.addProperty("updated_at", now())
    }
    route("POST", "v1/characters/{uuid}") { c ->
        if (table("characters").containsKey(c.p["uuid"])) fail(409, "ALREADY_EXISTS")
        if (c.s("name").isNullOrBlank()) fail(400, "NAME_REQUIRED")
        val t = tick()
        val ch = obj("uuid" to c.p["uuid"], "created_user_uuid" to c.me.uuid, "creator_type" to "user", "deleted" to false,
            "character_state" to "draft", "visibility" to "private", "nsfw" to false, "content_rating" to "PG", "categories" to emptyList<Any>(),
            "locked_visibility" to false, "locked_nsfw" to false, "minor_present" to false, "created_at" to iso(t), "_t" to t)
        writeChar(c, ch)
        table("characters")[c.p["uuid"]!!] = ch
        null
    }
    route("PUT", "v1/characters/{uuid}") { c -> writeChar(c, ownChar(c)); null }
    route("DELETE", "v1/characters/{uuid}") { c -> ownChar(c); table("characters").remove(c.p["uuid"]); null }
    route("GET", "v1/characters/{uuid}") { c -> charOut(viewChar(c, c.p["uuid"]), c.me) }
    route("PUT", "v1/characters/{uuid}/hide") { c -> get("characters", c.p["uuid"]); hidden.getOrPut(c.me.uuid) { HashSet() }.add(c.p["uuid"]!!); null }
    route("PUT", "v1/characters/{uuid}/like") { c ->
        val ch = viewChar(c, c.p["uuid"])
        if (like(c.p["uuid"]!!, c.me, true)) notify(ch.str("created_user_uuid"), c.me.uuid, "liked", "character", ch.str("uuid"),
            table("photos").values.firstOrNull { it.str("_character") == ch.str("uuid") }?.pub())
        null
    }
    route("PUT", "v1/characters/{uuid}/unlike") { c -> get("characters", c.p["uuid"]); like(c.p["uuid"]!!, c.me, false); null }
    route("GET", "v1/characters_categories") { c ->
        obj("characters_categories" to seed.objs("characters_categories").filter { c.qb("include_nsfw") || it.bool("nsfw") != true })
    }
    val chars = { c: Call, list: List<JsonObject> -> obj("characters" to list.paged(c) { it.str("uuid") }.map { charOut(it, c.me) }) }
    route("GET", "v1/characters") { c -> chars(c, publicChars(c)) }
    route("GET", "v1/recommended/characters") { c ->
        chars(c, publicChars(c).filter { it.str("created_user_uuid") != c.me.uuid }.sortedByDescending {
            val u = it.str("uuid")
            likeCount(u) * 3 + messageCount(u) + table("char_comments").values.count { x -> x.str("_character") == u } * 2 +
                if (follows(c.me.uuid, it.str("created_user_uuid"))) 5 else 0
        })
    }
    route("GET", "v1/characters/following") { c -> chars(c, publicChars(c, true).filter { follows(c.me.uuid, it.str("created_user_uuid")) }) }
    route("GET", "v1/users/{uuid}/characters/likes") { c ->
        val u = user(c.p["uuid"])
        chars(c, publicChars(c, true).filter { liked(it.str("uuid"), u) }.sortedByDescending { likes[it.str("uuid")]!![u.uuid] })
    }
    route("GET", "v1/users/{uuid}/characters") { c ->
        val owner = user(c.p["uuid"]).uuid
        val list = if (owner == c.me.uuid) table("characters").values.filter {
            it.str("created_user_uuid") == owner && (c.q("visibility") == null || it.str("visibility") == c.q("visibility")) &&
                (c.qs("character_state").isEmpty() || it.str("character_state") in c.qs("character_state"))
        }.sortedByDescending { it.long("_t") } else publicChars(c).filter { it.str("created_user_uuid") == owner }
        obj("characters" to list.paged(c) { it.str("uuid") }.map { charOut(it, c.me) })
    }
    route("POST", "v1/search/characters") { c ->
        val q = c.s("query")?.trim().orEmpty()
        val (page, _) = publicChars(c, cats = c.body.strs("categories")).filter { ch ->
            q.split(Regex("\\s+")).all { w -> listOf("name", "description", "char_persona", "world_scenario").any { ch.str(it)?.contains(w, true) == true } }
        }.paged(c.body.o("page"))
        obj("characters" to page.map { charOut(it, c.me) })
    }
    for (kind in listOf("top", "trending")) route("POST", "v1/search/characters/$kind") { c ->
        val from = System.currentTimeMillis() - period(c.s("top_time"))
        val list = publicChars(c, true, c.body.strs("categories")).let { all ->
            if (kind == "top") all.filter { it.long("_t") >= from }.sortedByDescending { likeCount(it.str("uuid")) }
            else all.map { ch ->
                val u = ch.str("uuid")
                ch to (likes[u]?.values?.count { it >= from } ?: 0) * 2 + table("messages").values.count { it.str("_character") == u && it.long("_t") >= from } +
                    table("char_comments").values.count { it.str("_character") == u && it.long("_t") >= from }
            }.filter { it.second > 0 }.sortedByDescending { it.second }.map { it.first }
        }
        obj("characters" to list.paged(c.body.o("page")).first.map { charOut(it, c.me) })
    }
    route("GET", "v1/characters/{uuid}/comments") { c ->
        viewChar(c, c.p["uuid"])
        obj("comments" to table("char_comments").values.filter { it.str("_character") == c.p["uuid"] && !blocked(c.me, it.str("user_uuid")) }
            .sortedByDescending { it.long("_t") }.paged(c) { it.str("uuid") }.map { commentOut(it, c.me) })
    }
    route("POST", "v1/character_comments/{uuid}") { c ->
        val ch = viewChar(c, c.s("character_uuid"))
        val text = c.s("text")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(400, "TEXT_REQUIRED")
        val t = tick()
        table("char_comments")[c.p["uuid"]!!] = obj("uuid" to c.p["uuid"], "user_uuid" to c.me.uuid, "text" to text, "created_at" to iso(t),
            "updated_at" to iso(t), "_t" to t, "_character" to ch.str("uuid"))
        notify(ch.str("created_user_uuid"), c.me.uuid, "commented on", "character", ch.str("uuid"))
        null
    }
    route("DELETE", "v1/character_comments/{uuid}") { c ->
        val cm = get("char_comments", c.p["uuid"])
        if (cm.str("user_uuid") != c.me.uuid && table("characters")[cm.str("_character")]?.str("created_user_uuid") != c.me.uuid) fail(403, "FORBIDDEN")
        table("char_comments").remove(c.p["uuid"]); null
    }

    // Chats.
    val chat = { c: Call, uuid: String? -> get("chats", uuid).also { if (it.str("_owner") != c.me.uuid) fail(404, "NOT_FOUND") } }
    val characters = { c: Call, list: List<String> ->
        val ids = list.distinct()
        if (ids.isEmpty() || ids.size > 3) fail(400, "ONE_TO_THREE_CHARACTERS")
        ids.onEach { viewChar(c, it) }
    }
    route("POST", "v1/chats/{uuid}") { c ->
        if (table("chats").containsKey(c.p["uuid"])) fail(409, "ALREADY_EXISTS")
        val chars = characters(c, c.body.strs("character_uuids"))
        val params = seed.objs("llmparams_presets").firstOrNull() ?: JsonObject()
        val sys = seed.objs("llmsys_presets").firstOrNull()
        val t = tick()
        table("chats")[c.p["uuid"]!!] = obj("uuid" to c.p["uuid"], "name" to (c.s("name") ?: table("characters")[chars[0]]!!.str("name")),
            "_owner" to c.me.uuid, "_chars" to chars, "chat_memory" to obj("memory" to null), "user_persona_enabled" to false,
            "created_at" to iso(t), "updated_at" to iso(t), "_t" to t, "_llm" to llmVersion(null)?.str("uuid"),
            "config" to JsonObject().take(params, "temperature", "top_k", "top_p", "min_p", "repetition_penalty", "response_token_length")
                .apply { add("system_prompt", sys?.get("system_prompt")); add("llmparams_preset", params); add("llmsys_preset", sys) },
            "use_creator_preset" to false, "tts_read_all" to false, "last_message_at" to null, "_speakers" to JsonObject())
        null
    }
    route("GET", "v1/chats/{uuid}") { c -> chatOut(chat(c, c.p["uuid"]), c.me) }
    route("GET", "v1/chats") { c ->
        obj("chats" to table("chats").values.filter { it.str("_owner") == c.me.uuid }.sortedByDescending { it.long("_t") }
            .paged(c) { it.str("uuid") }.map { chatOut(it, c.me) })
    }
    route("GET", "v1/chats/recent") { c ->
        obj("chats" to table("chats").values.filter { it.str("_owner") == c.me.uuid && it.str("last_message_at") != null }
            .sortedByDescending { it.str("last_message_at") }.paged(c) { it.str("uuid") }.map { chatOut(it, c.me) })
    }
    route("PUT", "v1/chats/{uuid}") { c ->
        val ch = chat(c, c.p["uuid"]); val b = c.body
        b.str("name")?.let { ch.addProperty("name", it) }
        if (b.has("character_uuids")) ch.add("_chars", tree(characters(c, b.strs("character_uuids"))))
        if (b.has("llm_version_uuid")) ch.addProperty("_llm", (llmVersion(b.str("llm_version_uuid") ?: "-") ?: fail(400, "UNKNOWN_LLM")).str("uuid"))
        b.bool("user_persona_enabled")?.let { ch.addProperty("user_persona_enabled", it) }
        if (b.has("user_persona_uuid")) ch.addProperty("_persona", b.str("user_persona_uuid")?.also {
            if (table("personas")[it]?.str("_owner") != c.me.uuid) fail(400, "UNKNOWN_PERSONA")
        })
        if (b.has("chat_memory")) ch.add("chat_memory", obj("memory" to b.str("chat_memory")))
        if (b.has("character_config")) ch.addProperty("_preset", b.str("character_config")?.also {
            if (table("presets")[it]?.str("_owner") != c.me.uuid) fail(400, "UNKNOWN_PRESET")
        })
        ch.take(b, "use_creator_preset", "tts_read_all")
        ch.addProperty("updated_at", now())
        null
    }
    route("PUT", "v1/chats/{uuid}/configs") { c ->
        val ch = chat(c, c.p["uuid"]); val b = c.body
        val cfg = ch.o("config")!!
        b.str("llmparams_preset_uuid")?.let { u ->
            val p = seed.objs("llmparams_presets").firstOrNull { it.str("uuid") == u } ?: fail(400, "UNKNOWN_PRESET")
            cfg.add("llmparams_preset", p); cfg.take(p, "temperature", "top_k", "top_p", "min_p", "repetition_penalty", "response_token_length")
        }
        b.str("llmsys_preset_uuid")?.let { u ->
            val p = seed.objs("llmsys_presets").firstOrNull { it.str("uuid") == u } ?: fail(400, "UNKNOWN_PRESET")
            cfg.add("llmsys_preset", p); cfg.add("system_prompt", p.get("system_prompt"))
        }
        listOf("temperature", "top_k", "top_p", "min_p", "repetition_penalty", "response_token_length", "system_prompt")
            .forEach { k -> b.el(k)?.let { cfg.add(k, it) } }
        null
    }
    route("DELETE", "v1/chats/{uuid}") { c ->
        chat(c, c.p["uuid"]); table("chats").remove(c.p["uuid"]); table("messages").values.removeIf { it.str("_chat") == c.p["uuid"] }; null
    }
    route("PUT", "v1/chats/{chat}/characters/{character}") { c ->
        val ch = chat(c, c.p["chat"])
        if (c.p["character"] !in ch.strs("_chars")) fail(404, "NOT_FOUND")
        if (c.body.has("chat_speaker_uuid")) ch.o("_speakers")!!.addProperty(c.p["character"]!!,
            c.s("chat_speaker_uuid")?.also { speaker(it) ?: fail(400, "UNKNOWN_SPEAKER") })
        null
    }
    route("GET", "v1/chats/{uuid}/messages") { c ->
        val ch = chat(c, c.p["uuid"])
        obj("created_user_photo" to c.me.profile.get("profile_photo"),
            "messages" to table("messages").values.filter { it.str("_chat") == ch.str("uuid") }.sortedByDescending { it.long("_t") }
                .map { msgOut(it) }.paged(c) { it.str("uuid") })
    }
    val slot = { c: Call -> (slotOf(c.p["uuid"]) ?: fail(404, "NOT_FOUND")).also { chat(c, it.str("_chat")) } }
    route("PUT", "v1/messages/{uuid}") { c ->
        val m = slot(c)
        m.objs("_vars").first { it.str("uuid") == c.p["uuid"] }.addProperty("message", c.s("message") ?: fail(400, "MESSAGE_REQUIRED"))
        m.addProperty("updated_at", now()); null
    }
    route("PUT", "v1/messages/{uuid}/select") { c ->
        val m = slotOf(c.p["uuid"]) ?: slotOf(c.s("previous_message_uuid")) ?: fail(404, "NOT_FOUND")
        chat(c, m.str("_chat"))
        val i = m.objs("_vars").indexOfFirst { it.str("uuid") == c.p["uuid"] }
        if (i < 0) fail(404, "NOT_FOUND")
        m.addProperty("_sel", i); null
    }
    route("DELETE", "v1/messages/{uuid}") { c ->
        val m = slot(c)
        table("messages").values.removeIf { it === m || (c.qb("include_following") && it.str("_chat") == m.str("_chat") && it.long("_t") > m.long("_t")) }
        null
    }
    route("GET", "v1/chats/image_request_types") { obj("image_request_types" to seed.a("image_request_types")) }
    route("POST", "v1/chats/{uuid}/image_request_settings") { c ->
        val ch = chat(c, c.p["uuid"])
        val type = seed.objs("image_request_types").firstOrNull { it.str("name") == c.s("image_request_type") } ?: fail(400, "UNKNOWN_IMAGE_REQUEST_TYPE")
        val who = ch.strs("_chars").mapNotNull { table("characters")[it] }
        val model = seed.objs("models").first { it.str("model_type") == "checkpoint" }
        obj("prompt" to (who.map { listOfNotNull(it.str("name"), it.str("description")?.substringBefore('.')).joinToString(", ") } + type.str("display_name")).joinToString(", "),
            "negative_prompt" to seed.str("negative_prompt"), "image_model" to modelOut(model, c.me))
    }

    // Presets and personas.
    route("GET", "v1/users/{uuid}/character_configs") { c ->
        val u = user(c.p["uuid"]).uuid
        table("presets").values.filter { it.str("_owner") == u }.paged(c) { it.str("uuid") }.map { presetOut(it) }
    }
    val writePreset = { c: Call, p: JsonObject ->
        if (c.s("name").isNullOrBlank()) fail(400, "NAME_REQUIRED")
        p.addProperty("_llm", (llmVersion(c.s("llmversion_uuid") ?: "-") ?: fail(400, "UNKNOWN_LLM")).str("uuid"))
        p.take(c.body, "name", "description", "system_prompt", "min_p", "repetition_penalty", "response_token_length", "temperature", "top_k", "top_p")
    }
    route("POST", "v1/character_configs/{uuid}") { c ->
        if (table("presets").containsKey(c.p["uuid"])) fail(409, "ALREADY_EXISTS")
        table("presets")[c.p["uuid"]!!] = writePreset(c, obj("uuid" to c.p["uuid"], "_owner" to c.me.uuid)); null
    }
    val own = { c: Call, t: String -> get(t, c.p["uuid"]).also { if (it.str("_owner") != c.me.uuid) fail(403, "FORBIDDEN") } }
    route("PUT", "v1/character_configs/{uuid}") { c -> writePreset(c, own(c, "presets")); null }
    route("DELETE", "v1/character_configs/{uuid}") { c -> own(c, "presets"); table("presets").remove(c.p["uuid"]); null }
    route("GET", "v1/users/{uuid}/user_personas") { c ->
        if (user(c.p["uuid"]) != c.me) fail(403, "FORBIDDEN")
        table("personas").values.filter { it.str("_owner") == c.me.uuid }.map { it.pub() }
    }
    val writePersona = { c: Call, p: JsonObject ->
        if (c.s("user_alias").isNullOrBlank() && c.s("title").isNullOrBlank()) fail(400, "NAME_REQUIRED")
        p.take(c.body, "title", "user_alias", "description")
    }
    route("POST", "v1/user_personas/{uuid}") { c ->
        if (table("personas").containsKey(c.p["uuid"])) fail(409, "ALREADY_EXISTS")
        table("personas")[c.p["uuid"]!!] = writePersona(c, obj("uuid" to c.p["uuid"], "_owner" to c.me.uuid)); null
    }
    route("PUT", "v1/user_personas/{uuid}") { c -> writePersona(c, own(c, "personas")); null }
    route("DELETE", "v1/user_personas/{uuid}") { c ->
        own(c, "personas"); table("personas").remove(c.p["uuid"])
        table("chats").values.filter { it.str("_persona") == c.p["uuid"] }.forEach { it.remove("_persona"); it.addProperty("user_persona_enabled", false) }
        null
    }

    // Voices.
    route("GET", "v1/speakers") { c -> obj("speakers" to seed.objs("speakers").paged(c) { it.str("uuid") }) }
    route("GET", "v1/speakers/filters") { seed.o("speaker_filters") }
    route("GET", "v1/tts_sample_texts") { obj("sample_texts" to seed.a("tts_sample_texts")) }
    route("POST", "v1/tts_price") {
        obj("has" to obj("message" to "Credits per message, by its length in characters", "credit_cost" to seed.a("tts_price")))
    }
    route("POST", "v1/voice_cloning_price") { obj("has" to obj("credit_cost" to seed.int("voice_cloning_price"))) }
    route("POST", "v1/voice_clones/{uuid}") { c ->
        val uuid = c.p["uuid"]!!
        if (table("clones").containsKey(uuid)) fail(409, "ALREADY_EXISTS")
        val sample = c.parts["file"]?.takeIf { it.isNotEmpty() } ?: fail(400, "SAMPLE_REQUIRED")
        val info = runCatching { com.google.gson.JsonParser.parseString(c.part("speaker")).asJsonObject }.getOrNull() ?: fail(400, "SPEAKER_REQUIRED")
        if (info.str("display_name").isNullOrBlank()) fail(400, "NAME_REQUIRED")
        charge(c.me, seed.int("voice_cloning_price") ?: 0, "voice_cloning")
        putFile("${uuid}_sample", "audio/mpeg") { sample }
        // Only an MP4 recording (what the app records) can be cloned; anything else fails and is refunded.
        val audio = sample.size > 8 && String(sample, 4, 4) == "ftyp"
        table("clones")[uuid] = obj("uuid" to uuid, "state" to "cloning", "_polls" to 0, "_audio" to audio, "_owner" to c.me.uuid, "_t" to tick(),
            "speaker" to JsonObject().take(info, "display_name", "description", "age", "gender").apply {
                // The cloned speaker's voice_sample is a generated tone, 1500 long, whose pitch is
                // 200 plus the clone uuid's hash mod 300. Nothing from the uploaded recording goes
                // into it, unlike real voice cloning, which builds the voice from the sample it is
                // given.
                addProperty("uuid", id()); addProperty("voice_sample", putFile("${uuid}_voice.wav", "audio/wav") { tone(1500, 200.0 + uuid.hashCode().mod(300)) })
            })
        null
    }
    val clone = { c: Call -> get("clones", c.p["uuid"]).also { if (it.str("_owner") != c.me.uuid) fail(404, "NOT_FOUND") } }
    route("GET", "v1/voice_clones/{uuid}") { c ->
        val v = clone(c)
        val polls = (v.int("_polls") ?: 0) + 1
        v.addProperty("_polls", polls)
        // The outcome here depends only on how many times this route has been called, not on
        // elapsed time or any processing. The first GET still reports cloning. The second sets
        // succeeded or failed from the ftyp check and refunds on failure. A real cloning service's
        // state follows its own work, not how often a client polls it.
        if (polls == 2) {
            v.addProperty("state", if (v.bool("_audio") == true) "succeeded" else "failed")
            if (v.bool("_audio") != true) refund(c.me, seed.int("voice_cloning_price") ?: 0, "voice_cloning")
        }
        v.pub()
    }
    route("DELETE", "v1/voice_clones/{uuid}") { c -> clone(c); table("clones").remove(c.p["uuid"]); null }
    route("GET", "v1/users/{uuid}/voice_clones") { c ->
        if (user(c.p["uuid"]) != c.me) fail(403, "FORBIDDEN")
        obj("voice_clones" to table("clones").values.filter { it.str("_owner") == c.me.uuid }.sortedByDescending { it.long("_t") }
            .paged(c) { it.str("uuid") }.map { it.pub() })
    }
}
