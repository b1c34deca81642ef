/*
 * A Serializable sealed share target: either a document given by collection, id, URI and optional
 * label, or a bare URL.
 */
package data.target

import java.io.Serializable

sealed class ShareTarget : Serializable {
    class DocumentTarget(
        val collection: String,
        val documentId: String,
        val uri: String,
        val label: String?
        ) : ShareTarget()

    class UrlTarget(
        val url: String
    ) : ShareTarget()
}
