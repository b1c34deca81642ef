// Stand-in for the app's REST back-end (a server that can't be had): a small HTTP server on
// 127.0.0.1 answering api.ApiService and api.FirebaseApi from the same in-memory store that the
// Firestore stand-in holds (collections users, events, venues, bookmarks, follows, claims,
// suggestions, feedback, promoter_forms, businesses), so that what one job writes another reads.
// Every call must carry "Authorization: Bearer <ID token>" issued by the Firebase Auth stand-in;
// anything else is answered 401. It also stands for the YouTube Data API's live search (youtube/search,
// an API key and no token) from the store's youtube_videos. start() also fills the store from
// stubs/backend/seed.json.
package backend

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

object Backend {
    private var server: HttpServer? = null

    /** The base URL the app's Retrofit clients are pointed at (setting solrelin.backend.url). */
    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    private val seedFile = File("stubs/backend/seed.json")

    @Synchronized
    fun start(): String {
        if (server == null) {
            reset()
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange -> exchange.use { handle(it) } }
                start()
            }
        }
        System.setProperty("solrelin.backend.url", baseUrl)
        System.setProperty("solrelin.youtube.url", "${baseUrl}youtube/")
        return baseUrl
    }

    /** Empties the store and fills it from the seed file again. */
    fun reset() {
        FirestoreStore.clear()
        if (seedFile.isFile) seed(JSONObject(seedFile.readText()))
    }

    /** Puts every document of the seed ({collection: {id: fields}}) into the store. */
    fun seed(data: JSONObject) {
        for (collection in data.keys()) {
            val docs = data.getJSONObject(collection)
            for (id in docs.keys()) FirestoreStore.set(collection, id, toMap(docs.getJSONObject(id)))
        }
    }

    private class Call(val method: String, val path: List<String>, val query: Map<String, String>, val body: JSONObject, val uid: String)

    private fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        /**
         * The YouTube search path skips the token check and also ignores the API key and every
         * other parameter, such as q, maxResults, order and pageToken. Only channelId and
         * eventType narrow the result, and nothing is paged. YouTube's own search rejects a call
         * that has no valid key.
         */
        if (exchange.requestURI.path == "/youtube/search") return reply(exchange, 200, youtubeSearch(query))
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val uid = FirebaseAuth.uidForIdToken(token)
        if (uid == null) return reply(exchange, 401, ok("Unauthorized", "401"))
        val text = exchange.requestBody.bufferedReader().readText()
        val call = Call(exchange.requestMethod, exchange.requestURI.path.trim('/').split('/'), query,
            if (text.isBlank()) JSONObject() else JSONObject(text), uid)
        val answer = try {
            route(call)
        } catch (e: Exception) {
            JSONObject().put("code", "500").put("status", 500).put("message", e.message ?: "Something went wrong")
        }
        if (answer == null) reply(exchange, 404, ok("Not found", "404")) else reply(exchange, 200, answer)
    }

    private fun route(c: Call): JSONObject? = when ("${c.method} ${c.path.joinToString("/")}") {
        "GET events" -> events(c.uid) { true }
        "GET events/upcoming" -> events(c.uid) { (it.optJSONObject("date")?.optLong("start") ?: 0L) >= System.currentTimeMillis() }
        "GET events/search" -> c.query["q"].orEmpty().lowercase().let { q ->
            events(c.uid) { q.isNotEmpty() && ((it.optString("name") + " " + it.optString("description")).lowercase().contains(q) || q in tags(it)) }
        }
        "POST events" -> saveEvent(c, FirestoreStore.newId())
        "PUT events" -> saveEvent(c, c.body.optString("id"))
        "GET promoters" -> JSONObject().put("promoters", items(follows(c.uid).mapNotNull { promoter(it, c.uid) }))
        "PUT promoters" -> {
            val city = c.body.optJSONObject("city")
            FirestoreStore.update("users", c.uid, buildMap {
                put("description", c.body.optString("about"))
                c.body.optJSONObject("social_media")?.let { put("social_media", toMap(it)) }
                if (city != null) put("city", mapOf("address" to city.optString("address"), "city" to city.optString("name"),
                    "location" to mapOf("latitude" to city.optDouble("lat"), "longitude" to city.optDouble("lng"))))
            })
            ok("Your profile has been updated.")
        }
        "POST promoters/form" -> {
            FirestoreStore.set("promoter_forms", c.uid, toMap(c.body))
            FirestoreStore.update("users", c.uid, mapOf("request_status" to "pending"))
            ok("Thank you! We will review your request.")
        }
        "GET businesses" -> JSONObject().put("businesses", items(businesses(c.query)))
        "GET nearby" -> nearby(c)
        "GET bookmarks" -> events(c.uid) { it.optString("id") in bookmarks(c.uid) }
        "POST bookmarks" -> link("bookmarks", c.uid, c.body.optString("event_id"), true, "Event bookmarked.")
        "DELETE bookmarks" -> link("bookmarks", c.uid, c.body.optString("event_id"), false, "Bookmark removed.")
        "POST follows" -> link("follows", c.uid, c.body.optString("promoter_uid"), true, "You are now following this promoter.")
        "DELETE follows" -> link("follows", c.uid, c.body.optString("promoter_uid"), false, "You unfollowed this promoter.")
        "POST users" -> {
            val fields = mutableMapOf<String, Any?>("type" to c.body.optString("type"), "email" to c.body.optString("email"))
            if (!FirestoreStore.update("users", c.uid, fields)) FirestoreStore.set("users", c.uid, fields + ("name" to ""))
            ok("User saved.")
        }
        "PUT users", "PUT users/email" -> userField(c.uid, "email", c.body.optString("email"), "Your email has been updated.")
        "PUT users/name" -> userField(c.uid, "name", c.body.optString("name"), "Your name has been updated.")
        "PUT users/email-preference" -> userField(c.uid, "email_public", c.body.optBoolean("is_public"), "Your preference has been updated.")
        "DELETE users" -> {
            FirestoreStore.delete("users", c.uid)
            FirebaseAuth.deleteUser(c.uid)
            for (collection in listOf("bookmarks", "follows")) {
                FirestoreStore.collection(collection).filterValues { it["uid"] == c.uid }.keys.forEach { FirestoreStore.delete(collection, it) }
            }
            ok("Your account has been deleted.")
        }
        "POST suggestions" -> record("suggestions", c, "Thank you for your suggestion!")
        "POST claims" -> record("claims", c, "Thank you! We will review your claim.")
        "POST feedback" -> record("feedback", c, "Thank you for your feedback!")
        else -> when {
            c.method == "GET" && c.path.size == 2 && c.path[0] == "events" ->
                FirestoreStore.get("events", c.path[1])?.let { event(c.path[1], it, c.uid) }
            c.method == "GET" && c.path.size == 2 && c.path[0] == "promoters" -> promoter(c.path[1], c.uid)
            c.method == "GET" && c.path.size == 3 && c.path[0] == "promoters" && c.path[2] == "details" ->
                promoter(c.path[1], c.uid)?.let { JSONObject().put("promoter", it).put("events", it.get("events")) }
            c.method == "GET" && c.path.size == 2 && c.path[0] == "venues" -> venues().firstOrNull { it.optString("id") == c.path[1] }
            else -> null
        }
    }

    private fun ok(message: String, code: String = "200") =
        JSONObject().put("code", code).put("status", code.toInt()).put("message", message)

    private fun items(list: List<JSONObject>) = JSONObject().put("items", JSONArray(list)).put("total", list.size)

    private fun event(id: String, fields: Map<String, Any?>, uid: String): JSONObject =
        JSONObject(fields).put("id", id).put("bookmarked", id in bookmarks(uid)).put("flagged", fields["flagged"] == true)

    private fun events(uid: String, keep: (JSONObject) -> Boolean): JSONObject {
        val list = FirestoreStore.collection("events").map { (id, fields) -> event(id, fields, uid) }.filter(keep)
            .sortedBy { it.optJSONObject("date")?.optLong("start") ?: 0L }
        return JSONObject().put("events", items(list))
    }

    /** The event's tag ids: its categories, genres and sub-genres. */
    private fun tags(event: JSONObject): List<String> = listOf("categories", "genres", "sub_genres").flatMap { key ->
        event.optJSONArray(key)?.let { list -> (0 until list.length()).map { list.optString(it).lowercase() } }.orEmpty()
    }

    /** YouTube's search: the stored videos ({videoId: {snippet}}) of the asked channel in the asked broadcast state. */
    private fun youtubeSearch(query: Map<String, String>): JSONObject = JSONObject().put("items", JSONArray(
        FirestoreStore.collection("youtube_videos").filterValues { video -> (video["snippet"] as Map<*, *>).let {
            // eventType is compared directly with the stored snippet's liveBroadcastContent, and a
            // missing eventType matches every video of the channel. YouTube marks finished
            // broadcasts "none", so here eventType=completed finds a video only if it was stored
            // with "completed".
            it["channelId"] == query["channelId"] && it["liveBroadcastContent"] == (query["eventType"] ?: it["liveBroadcastContent"]) } }
            .map { (id, video) -> JSONObject(video).put("id", JSONObject().put("kind", "youtube#video").put("videoId", id)) }))

    private fun saveEvent(c: Call, id: String): JSONObject {
        if (id.isEmpty()) return ok("The event has no id.", "400")
        val fields = toMap(c.body) + ("id" to id)
        val existing = FirestoreStore.get("events", id)
        if (c.method == "PUT" && existing == null) return ok("Event not found.", "404")
        FirestoreStore.set("events", id, (existing ?: emptyMap()) + fields)
        val message = if (c.method == "POST") "Your event has been created." else "Your event has been updated."
        return ok(message).put("id", id)
    }

    private fun promoter(id: String, uid: String): JSONObject? {
        val user = FirestoreStore.get("users", id) ?: return null
        val hosted = FirestoreStore.collection("events").filter { (_, e) -> (e["promoter"] as? Map<*, *>)?.get("uid") == id }
            .map { (eventId, e) -> event(eventId, e, uid) }
        return JSONObject()
            .put("uid", id).put("name", user["name"]).put("email", if (user["email_public"] == true || id == uid) user["email"] else null)
            .put("about", user["description"]).put("picture_url", user["picture_url"])
            .put("city", (user["city"] as? Map<*, *>)?.get("city"))
            .put("social_media", (user["social_media"] as? Map<*, *>)?.let { JSONObject(it) })
            .put("following", id in follows(uid)).put("is_me", id == uid).put("banned", user["banned"] == true)
            .put("events", items(hosted))
    }

    private fun targets(collection: String, uid: String) =
        FirestoreStore.collection(collection).values.filter { it["uid"] == uid }.map { it["target"].toString() }

    private fun bookmarks(uid: String) = targets("bookmarks", uid)

    private fun follows(uid: String) = targets("follows", uid)

    private fun link(collection: String, uid: String, target: String, add: Boolean, message: String): JSONObject {
        if (target.isEmpty()) return ok("Nothing to change.", "400")
        val id = "${uid}_$target"
        if (add) FirestoreStore.set(collection, id, mapOf("uid" to uid, "target" to target)) else FirestoreStore.delete(collection, id)
        return ok(message)
    }

    private fun userField(uid: String, field: String, value: Any, message: String): JSONObject =
        if (FirestoreStore.update("users", uid, mapOf(field to value))) ok(message) else ok("User not found.", "404")

    private fun record(collection: String, c: Call, message: String): JSONObject {
        FirestoreStore.set(collection, FirestoreStore.newId(), toMap(c.body) + ("uid" to c.uid))
        return ok(message)
    }

    private fun venues(): List<JSONObject> {
        val fromEvents = FirestoreStore.collection("events").values.mapNotNull { it["venue"] as? Map<*, *> }.map { JSONObject(it) }
        val stored = FirestoreStore.collection("venues").map { (id, v) -> JSONObject(v).put("id", id) }
        return (stored + fromEvents).filter { it.optString("id").isNotEmpty() }.distinctBy { it.optString("id") }
    }

    private fun nearby(c: Call): JSONObject {
        val lat = c.query["latitude"]?.toDoubleOrNull() ?: 0.0
        val lng = c.query["longitude"]?.toDoubleOrNull() ?: 0.0
        fun near(v: JSONObject?) = v != null && distanceKm(lat, lng, v.optDouble("lat"), v.optDouble("lng")) <= NEARBY_KM
        val events = events(c.uid) { near(it.optJSONObject("venue")) }.getJSONObject("events")
        return JSONObject().put("events", events).put("venues", items(venues().filter { near(it) }))
    }

    private fun businesses(query: Map<String, String>): List<JSONObject> {
        val lat = query["latitude"]?.toDoubleOrNull() ?: 0.0
        val lng = query["longitude"]?.toDoubleOrNull() ?: 0.0
        return FirestoreStore.collection("businesses").map { (id, b) ->
            val json = JSONObject(b).put("id", id)
            json.put("distance", distanceKm(lat, lng, json.optDouble("latitude"), json.optDouble("longitude")))
        }.filter { it.getDouble("distance") <= NEARBY_KM }.sortedBy { it.getDouble("distance") }
    }

    private const val NEARBY_KM = 50.0

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    private fun toMap(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { key ->
        when (val value = json.get(key)) {
            is JSONObject -> toMap(value)
            is JSONArray -> (0 until value.length()).map { value.get(it).let { v -> if (v is JSONObject) toMap(v) else v } }
            JSONObject.NULL -> null
            else -> value
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
