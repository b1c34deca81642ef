/*
 * Open DialogFragment subclass with an empty internal companion object, serving as a common base
 * for fragments.
 */
package app.placepicker

import androidx.fragment.app.DialogFragment as m

open class BaseFragment : m() {

    internal companion object
}
