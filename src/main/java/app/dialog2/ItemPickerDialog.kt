/*
 * Shows a dialog headed by a ProfileView and listing string items. Tapping an item passes its
 * index and the stored "data" argument to the Listener, then dismisses the dialog. Items, title,
 * message and data travel in the argument Bundle, while the listener is kept only in a field set
 * through setListener.
 */
package app.dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.placepicker.BaseFragment
import app.views.ProfileView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable

class ItemPickerDialog : BaseFragment() {

    /**
     * While null, tapping an item only dismisses the dialog.
     */
    private var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())

        // header view showing the title as name and the message as email
        val profileView = ProfileView(requireContext()).apply {
            name = arguments?.getString("title") ?: ""
            email = arguments?.getString("message")
        }
        builder.setView(profileView)
        isCancelable = true

        // A null or empty array adds no list, leaving only the header.
        arguments?.getStringArray("items")?.let { items ->
            if (items.isNotEmpty()) {
                builder.setItems(items) { di, i -> onItemClicked(di, i) }
            }
        }
        return builder.create()
    }

    private fun onItemClicked(di: DialogInterface, i: Int) {
        // The index i is the position in the items array, e.g. 0 for the first string.
        this.listener?.onItemSelected(i, arguments?.getSerializable("data"))
        di.dismiss()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onItemSelected(index: Int, data: Any?)
    }

    companion object Factory {
        fun create(
            fragmentManager: FragmentManager,
            tag: String,
            items: Array<String>,
            title: String,
            message: String?,
            data: Serializable?,
            listener: Listener?
        ): ItemPickerDialog {
            // An existing fragment under this tag is returned as is, without new arguments and
            // without setListener being called on it.
            return fragmentManager.findFragmentByTag(tag) as? ItemPickerDialog
                ?: ItemPickerDialog().apply {
                    arguments = Bundle().apply {
                        putStringArray("items", items)
                        putSerializable("data", data)
                        putString("title", title)
                        putString("message", message)
                    }
                    setListener(listener)
                }
        }
    }
}
