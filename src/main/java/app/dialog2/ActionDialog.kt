/*
 * Turns the argument Bundle written by the Factory into a Material alert dialog. When a button is
 * pressed, it writes a Result into the state of a DialogViewModel scoped to the activity, then
 * dismisses the dialog. The Factory and onCreateDialog use the same string keys, so a key renamed
 * in one place must be renamed in the other. The title, the message and each of the three buttons
 * are added only when their argument is present and passes the ifNotBlank check. Each Result
 * carries the Source, so an observer can tell which flow opened the dialog.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.extensions.StringUtilsKt
import app.placepicker.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable

/**
 * Dialog with optional title, message and buttons that reports the pressed button
 * to the activity's view model.
 */
class ActionDialog : BaseFragment() {

    /**
     * Each key is stored under "source" in the arguments and turned back into a constant by
     * fromKey, so the keys must all differ; fromKey returns the first constant whose key matches.
     */
    enum class Source(val key: String) {
        NONE("none"),

        FEEDBACK("feedback"),
        FEEDBACK_OPTION("feedback_option"),

        PROMOTER_FORM("promoter_form"),
        PROMOTER_EDIT("promoter_edit"),

        EVENT_CREATE("event_create"),
        EVENT_EDIT("event_edit"),
        EVENT_EDIT_WITH_POSTER("event_edit_with_poster"),
        EVENT_REMOVE("event_remove"),
        EVENT_REPORT_REASON("event_report_reason"),
        EVENT_REPORT_CONFIRM("event_report_confirm"),
        EVENT_REPORT_OTHER("event_report_other"),
        EVENT_SUGGESTION("event_suggestion"),
        EVENT_CLAIM("event_claim"),
        EVENT_BUSINESS("event_business"),
        EVENT_BUSINESS_INFO("event_business_info"),
        CALENDAR_OPTIONS("event_calendar_options"),
        MAP_OPTIONS("event_map_options"),

        ACCOUNT_ANONYMOUS_OPTIONS("account_anonymous_options"),
        ACCOUNT_USER_OPTIONS("account_user_options"),

        IMAGE("image"),
        DELETE_PICTURE("delete_picture"),
        DELETE_POSTER("delete_poster"),

        SETTINGS_EDIT_NAME("event_edit_name"),
        SETTINGS_EDIT_EMAIL("event_edit_email"),
        SETTINGS_LOGOUT("settings_logout"),
        SETTINGS_DELETE_ACCOUNT("settings_delete_account"),
        SETTINGS_DELETE_DATA_FOR_ANONYMOUS("settings_delete_data_for_anonymous"),
        SETTINGS_DELETE_ACCOUNT_WITH_PASSWORD("settings_delete_account_with_password"),
        SETTINGS_DELETE_ACCOUNT_WITH_GOOGLE("settings_delete_account_with_google"),
        SETTINGS_SEND_PASSWORD("settings_send_password");

        companion object {
            /**
             * A null or unknown key maps to NONE, so a dialog created without a source still
             * reports results, tagged NONE.
             */
            fun fromKey(key: String?): Source = values().firstOrNull { it.key == key } ?: NONE
        }
    }

    /**
     * Only the positive button fills data, taking it from the "data" argument; negative and
     * neutral results leave it null.
     */
    data class Result(
        val source: Source,
        val button: ButtonAction,
        val data: Any? = null
    )

    /**
     * Scoped to the activity, so the activity and its other fragments observing state receive the
     * Result this fragment writes.
     */
    private val viewModel: DialogViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())

        arguments?.getString("title")?.let { title ->
            StringUtilsKt.ifNotBlank(title) { it: String ->
                builder.setTitle(it)
            }
        }
        arguments?.getString("message")?.let { message ->
            StringUtilsKt.ifNotBlank(message) { it: String ->
                builder.setMessage(it)
            }
        }

        /**
         * Resolved once here and captured by all three click handlers.
         */
        val source = Source.fromKey(arguments?.getString("source"))

        /**
         * The "data" argument is read when the button is clicked, not when the dialog is built.
         */
        arguments?.getString("positive_title")?.let { positive ->
            StringUtilsKt.ifNotBlank(positive) { it: String ->
                builder.setPositiveButton(it) { dialogInterface, _ ->
                    viewModel.state.value = Result(source, ButtonAction.Positive("yes"), arguments?.getSerializable("data"))
                    dialogInterface.dismiss()
                }
            }
        }
        arguments?.getString("negative_title")?.let { negative ->
            StringUtilsKt.ifNotBlank(negative) { it: String ->
                builder.setNegativeButton(it) { dialogInterface, _ ->
                    viewModel.state.value = Result(source, ButtonAction.Negative("no"))
                    dialogInterface.dismiss()
                }
            }
        }
        arguments?.getString("neutral_title")?.let { neutral ->
            StringUtilsKt.ifNotBlank(neutral) { it: String ->
                builder.setNeutralButton(it) { dialogInterface, _ ->
                    viewModel.state.value = Result(source, ButtonAction.Neutral("idk"))
                    dialogInterface.dismiss()
                }
            }
        }
        return builder.create()
    }

    companion object Factory {
        fun create(
            fragmentManager: FragmentManager,
            source: Source,
            title: String? = null,
            message: String? = null,
            tag: String = "",
            positiveTitle: String? = null,
            negativeTitle: String? = null,
            neutralTitle: String? = null,
            data: Serializable? = null
        ): ActionDialog {
            // If a fragment with this tag already exists, it is returned unchanged, so the title,
            // buttons and data passed in this call are not applied to it.
            return fragmentManager.findFragmentByTag(tag) as? ActionDialog
                ?: ActionDialog().apply {
                    arguments = Bundle().apply {
                        putString("title", title)
                        putString("message", message)
                        putString("source", source.key)
                        putString("positive_title", positiveTitle)
                        putString("negative_title", negativeTitle)
                        putString("neutral_title", neutralTitle)
                        putSerializable("data", data)
                    }
                }
        }
    }
}
