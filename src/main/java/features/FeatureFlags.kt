package features

import app.config.RemoteConfigRepository
import javax.inject.Inject

/**
 * The dance-style tags from Remote Config ("tags": category -> tag keys, "tag_labels": key ->
 * label), as the event lists, search, detail, edit and promoter screens read them.
 */
class FeatureFlags @Inject constructor(private val remoteConfig: RemoteConfigRepository) {

    /** Tag (and category) key -> label, e.g. "live_dj" -> "Live DJ". */
    @Suppress("UNCHECKED_CAST")
    val labels: Map<String, String>
        get() = remoteConfig.tagLabels as Map<String, String>

    /**
     * It returns the same map as labels, read afresh from Remote Config on each call.
     */
    fun getTagMap(): Map<String, String> = labels

    /** Category key -> its tag keys; "categories" holds the event kinds (class, festival...). */
    @Suppress("UNCHECKED_CAST")
    fun tagsByCategory(): Map<String, List<String>> = remoteConfig.tags as Map<String, List<String>>

    /** The event kinds ("categories"). */
    val primaryKeys: List<String>
        get() = tagsByCategory()[CATEGORIES].orEmpty()

    /** The dance-style categories (african, ballet, latin...). */
    val secondaryKeys: List<String>
        get() = tagsByCategory().keys.filter { it != CATEGORIES }

    /** Every tag listed under a dance-style category, once. */
    val extraKeys: List<String>
        get() = tagsByCategory().filterKeys { it != CATEGORIES }.values.flatten().distinct()

    companion object {
        private const val CATEGORIES = "categories"
    }
}
