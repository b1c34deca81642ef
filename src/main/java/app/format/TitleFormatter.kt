package app.format

import java.util.Locale

/**
 * Turns keys such as "live_dj" or "west-african" into titles ("Live Dj", "West African"), and
 * holds the option lists that the event forms show as titles.
 */
object TitleFormatter {

    @JvmField
    val FORMATTER: TitleFormatter = this

    /**
     * Splits on underscores, hyphens and spaces and drops empty pieces, so " live__dj" gives "Live
     * Dj". Locale.ROOT keeps the casing the same on every device; a Turkish locale would otherwise
     * change "i".
     */
    fun format(text: String): String =
        text.trim()
            .split('_', '-', ' ')
            .filter { it.isNotEmpty() }
            .joinToString(" ") { word ->
                word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
            }

    /** The event categories: their keys and the titles shown for them. */
    object Categories {
        val keys: Array<String> = arrayOf(
            "class", "competition", "convention", "event", "festival", "indoors", "live_dj",
            "live_music", "online_class", "outdoors", "performance", "show", "try_outs", "weekender"
        )
        /**
         * Built once from keys, so titles[i] is the title of keys[i]; keep both lists in the same
         * order.
         */
        val titles: Array<String> = keys.map { format(it) }.toTypedArray()
    }

    /** The platforms and kinds an online event can have. */
    object OnlineOptions {
        private val platforms = arrayOf("Zoom", "YouTube", "Instagram", "Facebook", "Twitch", "Other")
        private val onlineTypes = arrayOf("live_stream", "online_class", "recorded", "hybrid")

        /**
         * Returns copies, so callers can't change the shared lists.
         */
        fun platformNames(): Array<String> = platforms.copyOf()

        fun onlineTypeNames(): Array<String> = onlineTypes.copyOf()
    }
}
