package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solrelin.android.firebase.api.model.AgesAllowedEntity
import com.solrelin.android.firebase.api.model.OnlineEntity

/**
 * ```
 * Event Request
 * ```
 */
@JsonClass(generateAdapter = true)
data class EventRequest(

  @Json(name = "id")
  var id: String = "",
  @Json(name = "ages_allowed")
  var agesAllowed: AgesAllowedEntity? = null,
  @Json(name = "categories")
  var categories: List<String> = emptyList(),
  @Json(name = "date")
  var date: DateRequest = DateRequest(),
  @Json(name = "description")
  var description: String = "",
  @Json(name = "genres")
  var genres: List<String> = emptyList(),
  @Json(name = "name")
  var name: String = "",
  @Json(name = "online")
  var online: OnlineEntity? = null,
  @Json(name = "poster_url")
  val posterUrl: String = "",
  @Json(name = "promoter")
  var promoter: PromoterRequest? = null,
  @Json(name = "sub_genres")
  var subGenres: List<String> = emptyList(),
  @Json(name = "venue")
  var venue: VenueRequest? = null,
  @Json(name = "website")
  var website: String = "",
  @Json(name = "recurring")
  var recurring: String = "",
  @Json(name = "advanced_recurring")
  var advancedRecurring: String = ""
)
