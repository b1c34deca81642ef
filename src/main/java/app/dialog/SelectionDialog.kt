/*
 * Shows a Material single-choice dialog built entirely from its fragment arguments, so the title,
 * items and preselection survive recreation while the listener does not. newInstance either reuses
 * the dialog already registered under a tag or builds a new one with an arguments bundle, and
 * onCreateDialog reads that bundle back. Tapping a row reports its index and dismisses the dialog.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.placepicker.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable

/**
 * Single-choice list under a title; the tapped position goes to the listener and closes the
 * dialog. A selected position of -1 shows nothing preselected.
 */
class SelectionDialog : BaseFragment() {

    /** Held only in memory, so a recreated dialog reports nothing until a listener is set again. */
    private var listener: OnItemSelectedListener? = null

    fun setListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        // A missing title leaves the dialog untitled rather than failing.
        arguments?.getString("title")?.let { builder.setTitle(it) }
        val items = arguments?.getStringArray("items") ?: emptyArray()
        // With no arguments at all, or no selected key, the list shows no preselection.
        val selected = arguments?.getInt("selected", -1) ?: -1
        builder.setSingleChoiceItems(items, selected) { dialog, which ->
            listener?.onItemSelected(which)
            dialog.dismiss()
        }
        return builder.create()
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(value: Int)
    }

    companion object {
        fun newInstance(
            fragmentManager: FragmentManager,
            title: String,
            items: Array<String>,
            selected: Int,
            tag: String,
            data: Serializable? = null,
            listener: OnItemSelectedListener?
        ): SelectionDialog {
            // An existing dialog with this tag is returned with the given listener.
            val currentFragment = fragmentManager.findFragmentByTag(tag)
            // Reusing the tagged fragment keeps a shown dialog from being duplicated; its earlier
            // arguments stay, so the title, items and selection passed here are not applied to it.
            if (currentFragment is SelectionDialog) {
                currentFragment.setListener(listener)
                return currentFragment
            }
            return SelectionDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putStringArray("items", items)
                    putInt("selected", selected)
                    putSerializable("data", data)
                }
                setListener(listener)
            }
        }
    }
}
