/*
 * Sealed set of the three dialog buttons, each with a payload.
 */
package app.dialog2

sealed class ButtonAction {
    data class Positive(val data: Any?) : ButtonAction()
    data class Negative(val data: Any?) : ButtonAction()
    data class Neutral(val data: Any?) : ButtonAction()
}
