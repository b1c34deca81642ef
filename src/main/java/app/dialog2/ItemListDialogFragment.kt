/*
 * Shows a cancelable list of strings and reports the tapped index, together with the data
 * argument, to a listener. Items and data travel in the arguments bundle, but the listener is only
 * an in-memory field. For that reason newInstance reattaches the listener to an existing fragment
 * found by tag.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.placepicker.BaseFragment
import java.io.Serializable
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ItemListDialogFragment : BaseFragment() {

    /**
     * Not kept in the arguments, so it is null after the fragment is recreated until set again; a
     * null listener simply drops the click.
     */
    private var listener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())

        // Back or an outside touch closes the dialog without calling the listener.
        setCancelable(true)

        val itemsArray = arguments?.getStringArray("items")
        // A missing or empty array sets no items.
        itemsArray?.takeIf { it.isNotEmpty() }?.let { items ->
            builder.setItems(items) { dialog, which ->
                listener?.onItemSelected(which, arguments?.getSerializable("data"))
                dialog.dismiss()
            }
        }

        return builder.create()
    }

    interface ItemClickListener {
        fun onItemSelected(position: Int, data: Any?)
    }

    companion object {
        fun newInstance(
            fragmentManager: FragmentManager,
            tag: String,
            items: Array<String>,
            data: Serializable?,
            listener: ItemClickListener?
        ): ItemListDialogFragment {
            // An existing dialog with this tag is returned with the given listener.
            val currentFragment = fragmentManager.findFragmentByTag(tag)
            if (currentFragment is ItemListDialogFragment) {
                currentFragment.setItemClickListener(listener)
                return currentFragment
            }

            val bundle = Bundle()
            bundle.putStringArray("items", items)
            bundle.putSerializable("data", data)

            val newFragment = ItemListDialogFragment()
            newFragment.arguments = bundle
            newFragment.setItemClickListener(listener)

            return newFragment
        }

    }

}
