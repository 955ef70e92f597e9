// A stand-in for the app's backend, written from the app's Retrofit interfaces and models (rest/api, rest/socket).
// This file: sign-up, verification, sign-in (email, Google ID token), tokens, passwords, profiles, preferences,
// follow/block, stats, notifications, credits and claims, products and plans, reports, impressions, releases.
package stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import kotlin.random.Random

internal fun StubBackend.code(email: String): String =
    (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[Random.nextInt(32)] }.joinToString("").also { codes[email.lowercase()] = it }

internal fun StubBackend.byEmail(email: String?) = users.values.firstOrNull { it.email.equals(email?.trim(), true) }

internal fun StubBackend.newUser(uuid: String, email: String?, password: String?, name: String?): User {
    val u = User(uuid, email?.trim()?.lowercase(), password)
    u.profile.addProperty("name", name ?: email?.substringBefore('@') ?: "user")
    u.profile.addProperty("link", "${baseUrl}users/$uuid")
    users[uuid] = u
    return u
}

internal fun StubBackend.summary(u: User, viewer: User?) = obj(
    "user" to obj("uuid" to u.uuid, "email" to u.email.takeIf { viewer == u }, "email_verified" to u.verified,
        "username" to u.profile.str("username"), "user_state" to "active", "onboarded" to true, "deleted" to false,
        "phone_verified" to false, "is_staff" to false, "is_superuser" to false),
    "profile" to u.profile,
    "blocked" to (blocks[viewer?.uuid]?.contains(u.uuid) == true),
    "following" to follows(viewer?.uuid, u.uuid),
    "subscription" to null,
)

internal fun StubBackend.accountRoutes() {
    route("GET", "v1/email_domains/supported", true) { obj("email_domains" to seed.a("email_domains")) }
    route("POST", "v1/users/{uuid}/email_register", true) { c ->
        val email = c.s("email")?.trim()?.lowercase() ?: fail(400, "EMAIL_REQUIRED")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(400, "INVALID_EMAIL")
        if (email.substringAfter('@') !in seed.strs("email_domains")) fail(400, "UNSUPPORTED_EMAIL_DOMAIN")
        if ((c.s("password")?.length ?: 0) < 8) fail(400, "PASSWORD_TOO_SHORT")
        if (byEmail(email) != null || users.containsKey(c.p["uuid"])) fail(409, "USER_ALREADY_EXISTS")
        newUser(c.p["uuid"]!!, email, c.s("password"), c.body.o("profile")?.str("name"))
        code(email)
        null
    }
    route("POST", "v1/users/request_email_verification", true) { c ->
        val u = byEmail(c.s("email")) ?: fail(404, "USER_NOT_FOUND")
        if (u.verified) fail(400, "EMAIL_ALREADY_VERIFIED")
        code(u.email!!)
        null
    }
    val verify = { email: String?, passcode: String? ->
        val u = byEmail(email) ?: fail(404, "USER_NOT_FOUND")
        if (passcode == null || !passcode.equals(codes[u.email], true)) fail(400, "INVALID_PASSCODE")
        u.verified = true
        codes.remove(u.email)
        null
    }
    route("PUT", "v1/users/verify_email", true) { c -> verify(c.s("email"), c.s("passcode")) }
    // The link a verification mail would carry.
    route("GET", "v1/users/verify_email", true) { c -> verify(c.q("email"), c.q("passcode")) }
    route("POST", "v1/users/email_login", true) { c ->
        val u = byEmail(c.s("email"))?.takeIf { !it.deactivated && it.password != null && it.password == c.s("password") }
            ?: fail(401, "email or password is not correct")
        if (!u.verified) fail(403, "EMAIL_VERIFICATION_REQUIRED")
        signIn(u)
    }
    route("POST", "v1/users/google_login", true) { c ->
        // The ID token's claims (a JWT payload: email, name, sub) name the account; it is made on first sign-in.
        val token = c.s("id_token") ?: fail(400, "ID_TOKEN_REQUIRED")
        val claims = runCatching {
            com.google.gson.JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1].trimEnd('=')))).asJsonObject
        }.getOrNull() ?: fail(401, "INVALID_ID_TOKEN")
        val email = claims.str("email") ?: fail(401, "INVALID_ID_TOKEN")
        val u = byEmail(email) ?: newUser(id(), email, null, claims.str("name"))
        if (u.deactivated) fail(401, "USER_DEACTIVATED")
        u.verified = true
        signIn(u)
    }
    route("POST", "v1/users/refresh_token", true) { c -> refreshWith(c.s("refresh_token")) }
    route("POST", "v1/users/logout", true) { c -> c.user?.let { signOut(it, c.s("refresh_token"), c.req) }; null }
    route("POST", "v1/users/request_reset_password", true) { c ->
        val u = byEmail(c.s("email")) ?: fail(404, "USER_NOT_FOUND")
        resetCodes[u.uuid] = code(u.email!!)
        null
    }
    // With the account's own token it needs the old password; from the reset mail, the reset code stands for it.
    route("POST", "v1/users/{uuid}/reset_password", true) { c ->
        val u = user(c.p["uuid"])
        val old = c.s("old_password")
        val byCode = old != null && old.equals(resetCodes[u.uuid], true)
        if (!byCode && (c.user != u || u.password != old)) fail(400, "INVALID_PASSWORD")
        if ((c.s("new_password")?.length ?: 0) < 8) fail(400, "PASSWORD_TOO_SHORT")
        u.password = c.s("new_password")
        if (byCode) { resetCodes.remove(u.uuid); codes.remove(u.email) }
        null
    }
    route("POST", "v1/users/{uuid}/deactivate") { c ->
        if (c.p["uuid"] != c.me.uuid) fail(403, "FORBIDDEN")
        c.me.deactivated = true
        signOut(c.me, null, c.req)
        null
    }

    // Profiles.
    route("GET", "v1/users/me") { c -> summary(c.me, c.me) }
    route("GET", "v1/users/{uuid}") { c -> summary(user(c.p["uuid"]), c.me) }
    route("PUT", "v1/users/{uuid}") { c ->
        if (c.p["uuid"] != c.me.uuid) fail(403, "FORBIDDEN")
        c.body.o("profile")?.entrySet()?.forEach { (k, v) -> if (!v.isJsonNull) c.me.profile.add(k, v) }
        c.body.o("user")?.str("username")?.let { c.me.profile.addProperty("username", it) }
        null
    }
    route("GET", "v1/users/{uuid}/preferences") { c ->
        val r = user(c.p["uuid"]).rating
        obj("show_nsfw" to r[2], "content_rating" to obj("show_pg" to r[0], "show_pg13" to r[1], "show_r" to r[2]))
    }
    route("PUT", "v1/users/{uuid}/preferences") { c ->
        if (c.p["uuid"] != c.me.uuid) fail(403, "FORBIDDEN")
        listOf("show_pg", "show_pg13", "show_r").forEachIndexed { i, k -> c.body.bool(k)?.let { c.me.rating[i] = it } }
        null
    }
    route("GET", "v1/users/{uuid}/social_stats") { c ->
        val u = user(c.p["uuid"])
        val posts = table("posts").values.filter { it.str("user_uuid") == u.uuid }.map { it.str("uuid") }
        val chars = table("characters").values.filter { it.str("created_user_uuid") == u.uuid }
        val postLikes = posts.sumOf { likeCount(it) }
        val charLikes = chars.sumOf { likeCount(it.str("uuid")) }
        val collectsIn = posts.sumOf { collects[it]?.size ?: 0 }
        val messages = chars.sumOf { messageCount(it.str("uuid")) }
        obj("likes" to postLikes + charLikes, "post_likes" to postLikes, "character_likes" to charLikes,
            "model_interactions" to 0, "model_likes" to 0, "collects" to collectsIn,
            "notes" to collects.values.count { it.containsKey(u.uuid) },
            "followers" to follows.values.count { u.uuid in it }, "following" to (follows[u.uuid]?.size ?: 0),
            "character_messages" to messages, "total_interactions" to postLikes + charLikes + collectsIn + messages)
    }
    route("GET", "v1/users/{uuid}/followers") { c ->
        val u = user(c.p["uuid"])
        obj("users" to follows.filter { u.uuid in it.value }.keys.mapNotNull { users[it] }.filter { !it.deactivated }
            .paged(c) { it.uuid }.map { summary(it, c.me) })
    }
    route("GET", "v1/users/{uuid}/following") { c ->
        obj("users" to (follows[user(c.p["uuid"]).uuid] ?: emptySet<String>()).mapNotNull { users[it] }
            .filter { !it.deactivated }.paged(c) { it.uuid }.map { summary(it, c.me) })
    }
    route("POST", "v1/users/{uuid}/follow") { c ->
        val u = user(c.p["uuid"])
        if (u == c.me) fail(400, "CANNOT_FOLLOW_SELF")
        if (blocked(c.me, u.uuid)) fail(403, "BLOCKED")
        if (follows.getOrPut(c.me.uuid) { LinkedHashSet() }.add(u.uuid))
            notify(u.uuid, c.me.uuid, "followed", "profile", c.me.uuid, c.me.profile.get("profile_photo"))
        null
    }
    route("POST", "v1/users/{uuid}/unfollow") { c -> follows[c.me.uuid]?.remove(user(c.p["uuid"]).uuid); null }
    route("POST", "v1/users/{uuid}/block") { c ->
        val u = user(c.p["uuid"])
        if (u == c.me) fail(400, "CANNOT_BLOCK_SELF")
        blocks.getOrPut(c.me.uuid) { HashSet() }.add(u.uuid)
        follows[c.me.uuid]?.remove(u.uuid); follows[u.uuid]?.remove(c.me.uuid)
        null
    }
    route("POST", "v1/users/{uuid}/unblock") { c -> blocks[c.me.uuid]?.remove(user(c.p["uuid"]).uuid); null }
    route("GET", "v1/users/{uuid}/subscriptions") { obj("subscriptions" to emptyList<Any>()) }

    // Notifications.
    route("GET", "v1/notifications") { c ->
        val action = c.q("action")?.takeIf { it != "all" }
        val list = c.me.notifications.filter {
            action == null || it.str("action")!!.startsWith(action) || (action == "system" && it.str("action") in setOf("updated", "removed"))
        }
        obj("unseen_count" to c.me.notifications.count { it.str("seen_at") == null }, "notifications" to list.paged(c) { it.str("uuid") })
    }
    route("GET", "v1/notifications/unseen") { c -> obj("unseen_count" to c.me.notifications.count { it.str("seen_at") == null }) }
    route("PUT", "v1/notifications/ack") { c ->
        val ids = c.body.strs("notifications").toSet()
        c.me.notifications.filter { it.str("uuid") in ids && it.str("seen_at") == null }.forEach { it.addProperty("seen_at", now()) }
        null
    }

    // Credits: only the daily claim adds any.
    route("GET", "v1/payment_credits/remaining") { c ->
        obj("remaining_credits" to c.me.credits, "free_credits" to c.me.credits,
            "free_credit_breakdown" to obj("new_user_credits" to 0, "daily_free_credits" to c.me.credits, "promo_credits" to 0),
            "paid_credits" to 0, "has_unlimited_chatting" to false, "has_unlimited_image_gen" to false)
    }
    val today = { LocalDate.now(ZoneOffset.UTC).toString() }
    route("GET", "v1/payment_credits/claims") { c ->
        obj("can_claim" to (c.me.lastClaim != today()), "daily_free_credits" to seed.int("daily_free_credits"), "earned_credits_per_month" to 0)
    }
    route("POST", "v1/payment_credits/claims") { c ->
        if ((c.s("credit_type") ?: "daily_free") != "daily_free") fail(400, "UNKNOWN_CREDIT_TYPE")
        if (c.me.lastClaim == today()) fail(400, "ALREADY_CLAIMED")
        val amount = seed.int("daily_free_credits") ?: 0
        c.me.lastClaim = today()
        c.me.credits += amount
        c.me.payments.add(0, obj("created_at" to now(), "credit_state" to "active", "credit_type" to "daily_free",
            "credits" to amount, "expires_at" to null))
        obj("credits" to amount)
    }
    route("GET", "v1/payment_credits") { c -> obj("payment_credits" to c.me.payments.paged(c) { null }) }

    // Products and plans; purchases are never paid here.
    route("GET", "v1/googleplay_products") { obj("products" to seed.a("googleplay_products")) }
    route("GET", "v1/subscription_plans") { obj("subscription_plans" to seed.a("subscription_plans")) }
    route("POST", "v1/googleplay_purchases/confirm") { c -> purchaseConfirmations += c.body.deepCopy(); fail(402, "PAYMENT_NOT_RECEIVED") }

    // Reports and hiding.
    for (kind in listOf("characters", "comments", "posts", "users"))
        route("GET", "v1/$kind/report_reasons") { seed.o("report_reasons")!!.o(kind) }
    val reportKinds = mapOf("characterreports" to "characters", "postreports" to "posts", "commentreports" to "comments",
        "userreports" to "users", "character_comment_reports" to "comments")
    for ((path, kind) in reportKinds) route("POST", "v1/$path/{uuid}") { c ->
        val reason = c.s("reason_uuid")
        seed.o("report_reasons")!!.o(kind)!!.objs("reasons").firstOrNull { it.str("uuid") == reason } ?: fail(400, "INVALID_REASON")
        reports += c.body.deepCopy().also { it.addProperty("uuid", c.p["uuid"]); it.addProperty("kind", path); it.addProperty("user_uuid_reporter", c.me.uuid) }
        null
    }

    route("POST", "v1/impressions") { c ->
        c.body.objs("items").mapNotNull { it.str("uuid") }.toSet().forEach { views[it] = (views[it] ?: 0) + 1 }
        null
    }
    route("GET", "v1/android_apks/releases/latest", true) { c ->
        val r = seed.o("release")!!
        // Nothing newer than the caller's version: an empty answer. The APK is served here.
        if ((r.int("version_code") ?: 0) <= (c.qi("current_version_code") ?: 0)) JsonObject()
        else r.deepCopy().also { it.addProperty("url", putFile("app-${r.int("version_code")}.apk", "application/vnd.android.package-archive") { apk(r) }) }
    }
    route("GET", "v1/llms") { obj("llms" to seed.a("llms")) }
    route("GET", "v1/llmparams_presets") { obj("llmparams_presets" to seed.a("llmparams_presets")) }
    route("GET", "v1/llmsys_presets") { obj("llmsys_presets" to seed.a("llmsys_presets")) }
}

internal fun StubBackend.messageCount(characterUuid: String?) =
    table("messages").values.count { it.str("_character") == characterUuid }
