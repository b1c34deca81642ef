package status

import java.util.Locale

/** The "code" the backend puts in each response: "200"/"ok" for success. */
enum class ResponseStatus(val code: String) {
    OK("200"),
    BAD_REQUEST("400"),
    UNAUTHORIZED("401"),
    NOT_FOUND("404"),
    ERROR("500");

    companion object {
        /** The status for [code]; "ok" counts as OK, an unknown or missing code as ERROR. */
        fun fromCode(code: String?): ResponseStatus {
            // " OK " and "Ok" both become "ok". A null code returns ERROR.
            val normalized = code?.trim()?.lowercase(Locale.ROOT) ?: return ERROR
            if (normalized == "ok") return OK
            // This matches either the code or the name, so "404" and "not_found" both give
            // NOT_FOUND.
            return values().firstOrNull { it.code == normalized || it.name.lowercase(Locale.ROOT) == normalized } ?: ERROR
        }
    }
}
