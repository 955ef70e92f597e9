// A stand-in for the app's backend, written from the app's Retrofit interfaces and models (rest/api, rest/socket).
// This file: posts (create with photos or a video, edit, delete, hide, like, collect), feeds (new, following,
// recommended, top, trending), search by text and hashtag, categories, hashtags, comments and replies.
package stubs.backend

import com.google.gson.JsonObject
import kotlin.math.pow

internal fun StubBackend.postOut(p: JsonObject, viewer: User?): JsonObject = p.pub().apply {
    val uuid = p.str("uuid")
    addProperty("likes", likeCount(uuid)); addProperty("liked", liked(uuid, viewer))
    addProperty("collect", collects[uuid]?.size ?: 0); addProperty("collected", collects[uuid]?.containsKey(viewer?.uuid) == true)
    addProperty("view_count", views[uuid] ?: 0)
    addProperty("comments", table("comments").values.count { it.str("_post") == uuid })
    add("profile", author(p.str("user_uuid"), viewer))
}

internal fun StubBackend.visiblePosts(c: Call, includeNsfw: Boolean = c.qb("include_nsfw")): List<JsonObject> =
    table("posts").values.filter {
        (it.str("user_uuid") == c.user?.uuid || it.str("post_state") == "published") &&
            hidden[c.user?.uuid]?.contains(it.str("uuid")) != true && !blocked(c.user, it.str("user_uuid")) &&
            (includeNsfw || it.bool("nsfw") != true)
    }.sortedByDescending { it.long("_t") }

private fun inCategories(p: JsonObject, cats: List<String>) =
    cats.isEmpty() || p.objs("categories").any { it.str("uuid") in cats || it.str("name") in cats }

private fun tags(list: List<String>) = list.map { it.trim().removePrefix("#") }.filter { it.isNotEmpty() }.distinct()

/** Likes, comments and collects a post got within [span] before now. */
private fun StubBackend.interactions(p: JsonObject, span: Long): Int {
    val from = System.currentTimeMillis() - span
    val uuid = p.str("uuid")
    return (likes[uuid]?.values?.count { it >= from } ?: 0) + (collects[uuid]?.values?.count { it >= from } ?: 0) +
        table("comments").values.count { it.str("_post") == uuid && it.long("_t") >= from }
}

internal fun StubBackend.commentOut(cm: JsonObject, viewer: User?): JsonObject = cm.pub().apply {
    val uuid = cm.str("uuid")
    val replies = table("comments").values.filter { it.str("_parent") == uuid && !blocked(viewer, it.str("user_uuid")) }
    addProperty("likes", likeCount(uuid)); addProperty("liked", liked(uuid, viewer))
    addProperty("replies_count", replies.size)
    add("replies", tree(replies.take(3).map { commentOut(it, viewer) }))
    add("profile", author(cm.str("user_uuid"), viewer))
}

internal fun StubBackend.postRoutes() {
    val mine = { c: Call -> get("posts", c.p["uuid"]).also { if (it.str("user_uuid") != c.me.uuid) fail(403, "FORBIDDEN") } }
    val categories = { names: List<String> ->
        names.map { n -> seed.objs("posts_categories").firstOrNull { it.str("uuid") == n || it.str("name") == n } ?: fail(400, "UNKNOWN_CATEGORY") }
            .map { obj("uuid" to it.str("uuid"), "name" to it.str("name")) }
    }
    route("POST", "v1/posts/{uuid}") { c ->
        val uuid = c.p["uuid"]!!
        if (table("posts").containsKey(uuid)) fail(409, "ALREADY_EXISTS")
        val photos = c.body.objs("photo_media").mapIndexed { i, ph ->
            val up = table("photos")[ph.str("uuid")] ?: fail(400, "UNKNOWN_PHOTO")
            up.pub().apply { addProperty("sort_order", ph.int("sort_order") ?: i) }
        }
        val videos = c.body.objs("video_media").map { v ->
            val f = table("videofiles")[v.str("uuid")] ?: fail(400, "UNKNOWN_VIDEO")
            if (f.str("video_state") != "uploaded") fail(400, "VIDEO_NOT_UPLOADED")
            v.deepCopy().apply { addProperty("video_state", "ready"); add("duration_seconds", f.get("duration_seconds"))
                add("thumbnail_photo", table("photos")[f.str("thumbnail_photo_uuid")]?.pub()) }
        }
        if (photos.isEmpty() && videos.isEmpty()) fail(400, "MEDIA_REQUIRED")
        val nsfw = c.body.bool("nsfw") == true
        val t = tick()
        table("posts")[uuid] = obj("uuid" to uuid, "user_uuid" to c.me.uuid, "title" to c.s("title"), "description" to c.s("description"),
            "post_state" to "published", "visibility" to "public", "photo_media" to photos, "video_media" to videos,
            "nsfw" to nsfw, "deleted" to false, "created_at" to iso(t), "updated_at" to iso(t), "_t" to t,
            "hashtags" to tags(c.body.strs("hashtags")), "locked_nsfw" to false, "content_rating" to if (nsfw) "R" else "PG",
            "categories" to categories(c.body.strs("categories")), "link" to "${baseUrl}posts/$uuid")
        null
    }
    route("PUT", "v1/posts/{uuid}") { c ->
        val p = mine(c)
        p.take(c.body, "title", "description")
        c.body.bool("nsfw")?.let { p.addProperty("nsfw", it); p.addProperty("content_rating", if (it) "R" else "PG") }
        if (c.body.has("hashtags")) p.add("hashtags", tree(tags(c.body.strs("hashtags"))))
        if (c.body.has("categories")) p.add("categories", tree(categories(c.body.strs("categories"))))
        p.addProperty("updated_at", now())
        null
    }
    route("DELETE", "v1/posts/{uuid}") { c ->
        mine(c)
        table("posts").remove(c.p["uuid"])
        table("comments").values.removeIf { it.str("_post") == c.p["uuid"] }
        null
    }
    route("GET", "v1/posts/{uuid}") { c ->
        val p = get("posts", c.p["uuid"])
        if (blocked(c.me, p.str("user_uuid")) || (p.str("post_state") != "published" && p.str("user_uuid") != c.me.uuid)) fail(404, "NOT_FOUND")
        postOut(p, c.me)
    }
    route("PUT", "v1/posts/{uuid}/hide") { c -> get("posts", c.p["uuid"]); hidden.getOrPut(c.me.uuid) { HashSet() }.add(c.p["uuid"]!!); null }
    route("PUT", "v1/posts/{uuid}/like") { c ->
        val p = get("posts", c.p["uuid"])
        if (like(c.p["uuid"]!!, c.me, true))
            notify(p.str("user_uuid"), c.me.uuid, "liked", "post", p.str("uuid"), p.objs("photo_media").firstOrNull())
        null
    }
    route("PUT", "v1/posts/{uuid}/unlike") { c -> get("posts", c.p["uuid"]); like(c.p["uuid"]!!, c.me, false); null }
    route("PUT", "v1/posts/{uuid}/collect") { c ->
        get("posts", c.p["uuid"]); collects.getOrPut(c.p["uuid"]!!) { LinkedHashMap() }.putIfAbsent(c.me.uuid, System.currentTimeMillis()); null
    }
    route("PUT", "v1/posts/{uuid}/uncollect") { c -> get("posts", c.p["uuid"]); collects[c.p["uuid"]]?.remove(c.me.uuid); null }
    route("GET", "v1/posts_categories") { c ->
        obj("posts_categories" to seed.objs("posts_categories").filter { c.qb("include_nsfw") || it.bool("nsfw") != true })
    }

    // Feeds.
    route("GET", "v1/posts") { c -> visiblePosts(c).filter { inCategories(it, c.qs("categories")) }.paged(c) { it.str("uuid") }.map { postOut(it, c.me) } }
    route("GET", "v1/posts/following") { c ->
        visiblePosts(c).filter { follows(c.me.uuid, it.str("user_uuid")) && inCategories(it, c.qs("categories")) }
            .paged(c) { it.str("uuid") }.map { postOut(it, c.me) }
    }
    route("GET", "v1/posts/recommended") { c ->
        // Others' posts, those with more likes, collects, comments and views (and from followed accounts) first.
        val list = visiblePosts(c).filter { it.str("user_uuid") != c.me.uuid }.sortedByDescending {
            val u = it.str("uuid")
            likeCount(u) * 3 + (collects[u]?.size ?: 0) * 2 + table("comments").values.count { x -> x.str("_post") == u } * 2 +
                (views[u] ?: 0) / 10 + if (follows(c.me.uuid, it.str("user_uuid"))) 5 else 0
        }
        val limit = c.qi("limit") ?: 50
        obj("posts" to list.paged(c) { it.str("uuid") }.map { postOut(it, c.me) },
            "page" to obj("current" to (c.qi("offset") ?: 0) / limit + 1, "total_pages" to (list.size + limit - 1) / limit,
                "total_results" to list.size, "size" to limit))
    }
    route("GET", "v1/users/{uuid}/posts") { c ->
        user(c.p["uuid"])
        visiblePosts(c).filter { it.str("user_uuid") == c.p["uuid"] }.paged(c) { it.str("uuid") }.map { postOut(it, c.me) }
    }
    route("GET", "v1/users/{uuid}/likes") { c ->
        val u = user(c.p["uuid"]).uuid
        visiblePosts(c).filter { likes[it.str("uuid")]?.containsKey(u) == true }
            .sortedByDescending { likes[it.str("uuid")]!![u] }.paged(c) { it.str("uuid") }.map { postOut(it, c.me) }
    }
    route("GET", "v1/users/{uuid}/notes") { c ->
        val u = user(c.p["uuid"]).uuid
        val list = visiblePosts(c).filter { collects[it.str("uuid")]?.containsKey(u) == true }.sortedByDescending { collects[it.str("uuid")]!![u] }
        obj("posts" to list.paged(c) { it.str("uuid") }.map { postOut(it, c.me) }, "notes_count" to list.size, "boards_count" to 0)
    }

    // Search, top and trending.
    route("POST", "v1/search/posts") { c ->
        val q = c.s("query")?.trim().orEmpty()
        val list = visiblePosts(c).filter { p ->
            if (q.startsWith("#")) q.removePrefix("#").let { tag -> p.strs("hashtags").any { it.equals(tag, true) } }
            else q.split(Regex("\\s+")).all { w ->
                listOf(p.str("title"), p.str("description")).any { it?.contains(w, true) == true } || p.strs("hashtags").any { it.contains(w, true) }
            }
        }
        val (page, stats) = list.paged(c.body.o("page"))
        obj("posts" to page.map { postOut(it, c.me) }, "page" to stats)
    }
    for (kind in listOf("top", "trending")) route("POST", "v1/search/posts/$kind") { c ->
        val span = period(c.s("top_time"))
        val from = System.currentTimeMillis() - span
        val list = visiblePosts(c).filter { inCategories(it, c.qs("categories")) }.let { all ->
            if (kind == "top") all.filter { it.long("_t") >= from }.sortedByDescending { likeCount(it.str("uuid")) }
            else all.map { it to interactions(it, span) }.filter { it.second > 0 }.sortedByDescending { (p, n) ->
                n / ((System.currentTimeMillis() - p.long("_t")) / 3_600_000.0 + 2).pow(1.2)
            }.map { it.first }
        }
        val (page, stats) = list.paged(c.body.o("page"))
        obj("posts" to page.map { postOut(it, c.me) }, "page" to stats)
    }
    val hashtags = { posts: List<JsonObject> ->
        posts.flatMap { it.strs("hashtags") }.groupingBy { it.lowercase() }.eachCount().entries.sortedByDescending { it.value }
    }
    val tagOut = { e: Map.Entry<String, Int> -> obj("id" to (e.key.hashCode().toLong() and 0xffffffffL), "name" to e.key) }
    route("POST", "v1/search/hashtags") { c ->
        val q = c.s("query")?.trim()?.removePrefix("#").orEmpty()
        val (page, _) = hashtags(visiblePosts(c, true)).filter { it.key.contains(q, true) }.sortedBy { !it.key.startsWith(q, true) }.paged(c.body.o("page"))
        obj("hashtags" to page.map(tagOut))
    }
    route("POST", "v1/search/hashtags/top") { c ->
        val from = System.currentTimeMillis() - period(c.s("top_time"))
        val (page, _) = hashtags(visiblePosts(c, true).filter { it.long("_t") >= from }).paged(c.body.o("page"))
        obj("hashtags" to page.map(tagOut))
    }

    // Comments.
    route("GET", "v1/posts/{uuid}/comments") { c ->
        get("posts", c.p["uuid"])
        obj("comments" to table("comments").values.filter { it.str("_post") == c.p["uuid"] && it.str("_parent") == null && !blocked(c.me, it.str("user_uuid")) }
            .sortedByDescending { it.long("_t") }.map { commentOut(it, c.me) })
    }
    route("POST", "v1/comments/{uuid}") { c ->
        val p = get("posts", c.s("post_uuid"))
        val text = c.s("text")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(400, "TEXT_REQUIRED")
        if (blocked(c.me, p.str("user_uuid"))) fail(403, "BLOCKED")
        val parent = c.s("original_comment_uuid")?.let { get("comments", it) }
        val t = tick()
        table("comments")[c.p["uuid"]!!] = obj("uuid" to c.p["uuid"], "user_uuid" to c.me.uuid, "text" to text,
            "created_at" to iso(t), "updated_at" to iso(t), "_t" to t, "_post" to p.str("uuid"), "_parent" to parent?.str("uuid"))
        val media = p.objs("photo_media").firstOrNull()
        notify(p.str("user_uuid"), c.me.uuid, "commented on", "post", p.str("uuid"), media)
        if (parent != null && parent.str("user_uuid") != p.str("user_uuid"))
            notify(parent.str("user_uuid"), c.me.uuid, "commented on", "comment", parent.str("uuid"), media)
        null
    }
    route("GET", "v1/comments/{uuid}/replies") { c ->
        get("comments", c.p["uuid"])
        obj("comments" to table("comments").values.filter { it.str("_parent") == c.p["uuid"] && !blocked(c.me, it.str("user_uuid")) }
            .paged(c) { it.str("uuid") }.map { commentOut(it, c.me) })
    }
    route("POST", "v1/comments/{uuid}/like") { c ->
        val cm = get("comments", c.p["uuid"])
        if (like(c.p["uuid"]!!, c.me, true)) notify(cm.str("user_uuid"), c.me.uuid, "liked", "comment", cm.str("uuid"))
        null
    }
    route("POST", "v1/comments/{uuid}/unlike") { c -> get("comments", c.p["uuid"]); like(c.p["uuid"]!!, c.me, false); null }
}
