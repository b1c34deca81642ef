package app.model

import java.io.Serializable

/** A place autocomplete prediction: the place id, its name and the rest of its description. */
data class PlacePrediction(
    val placeId: String,
    val name: String,
    val description: String
) : Serializable
