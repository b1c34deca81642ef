/*
 * A Serializable sealed target with a single case, which names a promoter by its id.
 */
package data.target

import java.io.Serializable

sealed class PromoterTarget : Serializable {

    class PromoterIdTarget(
        val promoterId: String
    ) : PromoterTarget()
}
