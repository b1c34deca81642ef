/*
 * Builds a Material alert dialog with an inflated input layout and up to three buttons, configured
 * entirely from the fragment's arguments bundle. newInstance writes that bundle and onCreateDialog
 * reads it back by the same keys, so the two must agree. Button clicks publish an ActionDialog
 * result to a view model scoped to the hosting activity, tagged with the caller's Source. The
 * positive result also carries the typed text, and callers observe that shared state instead of
 * registering a listener.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.dialog2.ButtonAction.Neutral as Idk
import app.dialog2.ButtonAction.Negative as No
import app.dialog2.ButtonAction.Positive as Yes
import app.binding2.FormFieldBindingBase
import app.defaults.BoolDefaults
import app.extensions.StringUtilsKt
import app.placepicker.BaseFragment
import com.solrelin.android.R
import app.dialog2.ActionDialog.Result as Action
import app.dialog2.ActionDialog.Source
import java.io.Serializable
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class InputDialogFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the state it holds outlives this dialog and can be observed by
     * the code that opened it.
     */
    private val viewModel: DialogViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        StringUtilsKt.ifNotBlank(arguments?.getString(PARAM_TITLE)) { it: String -> builder.setTitle(it) }
        val param1 = arguments?.getString(PARAM_MESSAGE)
        val param2 = arguments?.getString(PARAM_TEXT)
        val param3 = arguments?.getString(PARAM_HINT)
        val param5 = BoolDefaults.orFalse(arguments?.getBoolean(PARAM_IS_PASSWORD))
        var inputDialogLayoutBinding: FormFieldBindingBase? = null
        // Without an arguments bundle nothing is inflated and the binding stays null, which is why
        // every button reads it with safe calls.
        arguments?.let {
            it.getInt(PARAM_VIEW_RES_ID)
            // Inflated with no parent and attachToRoot false because setView below attaches the
            // root to the dialog.
            inputDialogLayoutBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(requireContext()),
                    R.layout.dialog_input,
                    null,
                    false
                )
            // The message fills the input label, text prefills the field, hint becomes the hint
            // text and the is_password flag goes to setRequired.
            inputDialogLayoutBinding?.setInputLabel(param1)
            inputDialogLayoutBinding?.setInputText(param2)
            inputDialogLayoutBinding?.setHintText(param3)
            inputDialogLayoutBinding?.setRequired(param5)
            builder.setView(inputDialogLayoutBinding?.root)
        }

        // Rebuilt from the key string written in newInstance, and every button result carries it
        // so the observer can tell which caller opened the dialog.
        val dataSource = Source.fromKey(arguments?.getString(PARAM_SOURCE))

        // Each button is registered from inside ifNotBlank on its title. The positive result reads
        // the field text at click time, or an empty string when there is no binding or no text.
        StringUtilsKt.ifNotBlank(arguments?.getString(PARAM_POSITIVE_TITLE)) { positiveTitle: String ->
            builder.setPositiveButton(positiveTitle) { dialog, _ ->
                viewModel.state.setValue(
                    Action(
                        dataSource,
                        Yes("yes"),
                        inputDialogLayoutBinding?.inputField?.text?.toString() ?: ""
                    )
                )
                dialog.dismiss()
            }
        }

        // newInstance defaults this title to Cancel; unlike the positive result, this one carries
        // no text.
        StringUtilsKt.ifNotBlank(arguments?.getString(PARAM_NEGATIVE_TITLE)) { negativeTitle: String ->
            builder.setNegativeButton(negativeTitle) { dialog, _ ->
                viewModel.state.setValue(
                    Action(dataSource, No("no"))
                )
                dialog.dismiss()
            }
        }

        StringUtilsKt.ifNotBlank(arguments?.getString(PARAM_NEUTRAL_TITLE)) { neutralTitle: String ->
            builder.setNeutralButton(neutralTitle) { dialog, _ ->
                viewModel.state.setValue(
                    Action(dataSource, Idk("idk"))
                )
                dialog.dismiss()
            }
        }

        return builder.create()
    }

    companion object {
        private const val PARAM_MESSAGE = "message"
        private const val PARAM_SOURCE = "source"
        private const val PARAM_TEXT = "text"
        private const val PARAM_HINT = "hint"
        private const val PARAM_TITLE = "title"
        private const val PARAM_POSITIVE_TITLE = "positive_title"
        private const val PARAM_NEGATIVE_TITLE = "negative_title"
        private const val PARAM_NEUTRAL_TITLE = "neutral_title"
        private const val PARAM_DATA = "data"
        private const val PARAM_VIEW_RES_ID = "view_res_id"
        private const val PARAM_IS_PASSWORD = "is_password"

        /**
         * Only builds the fragment; the caller must still show it under the same tag for the
         * lookup below to find it later.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            source: Source,
            viewResId: Int,
            title: String? = null,
            message: String? = null,
            text: String? = null,
            hint: String? = null,
            tag: String = "",
            isPassword: Boolean = false,
            positiveTitle: String? = null,
            negativeTitle: String? = "Cancel",
            neutralTitle: String? = null,
            data: Serializable? = null
        ): InputDialogFragment {
            val currentFragment = fragmentManager.findFragmentByTag(tag)
            // A dialog already registered under the tag is returned unchanged, and every other
            // argument of this call is ignored.
            if (currentFragment is InputDialogFragment) {
                return currentFragment
            }

            val bundle = Bundle()
            bundle.putString(PARAM_TITLE, title)
            bundle.putString(PARAM_MESSAGE, message)
            bundle.putString(PARAM_TEXT, text)
            bundle.putString(PARAM_HINT, hint)
            // The Source is stored as its key and turned back into a Source by fromKey in
            // onCreateDialog.
            bundle.putString(PARAM_SOURCE, source.key)
            bundle.putInt(PARAM_VIEW_RES_ID, viewResId)
            bundle.putString(PARAM_POSITIVE_TITLE, positiveTitle)
            bundle.putString(PARAM_NEGATIVE_TITLE, negativeTitle)
            bundle.putString(PARAM_NEUTRAL_TITLE, neutralTitle)
            bundle.putSerializable(PARAM_DATA, data)
            bundle.putBoolean(PARAM_IS_PASSWORD, isPassword)
            val newFragment = InputDialogFragment()
            newFragment.arguments = bundle
            return newFragment
        }
    }
}
