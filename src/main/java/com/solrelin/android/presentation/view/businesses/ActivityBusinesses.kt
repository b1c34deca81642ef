/*
 * Hosts the businesses screen: it binds the layout to ActivityBusinessesViewModel, loads the
 * launching intent's data into it, and turns the view model's events into UI actions. A
 * ShowBusiness event opens an options dialog whose clicks go to the view model's listener. That
 * listener sends back a BusinessOption carrying an action code, which handleAction maps to opening
 * the website, opening a map, copying the address or dialing. Events are observed before
 * handleIntent runs.
 */
package com.solrelin.android.presentation.view.businesses

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding2.BusinessesActivityBinding
import app.dialog2.ItemListDialogFragment
import app.dialog2.ActionDialog
import app.extensions.dialPhoneNumber
import app.extensions.openGoogleMaps
import app.extensions.openUrlInCustomTab
import com.solrelin.android.R
import eventdialog.EventDialogs
import app.model.BusinessItem

class ActivityBusinesses : BusinessesInjectableActivity() {
    private lateinit var binding: BusinessesActivityBinding
    private val viewModel: ActivityBusinessesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_businesses)
        applyStatusBarInset(binding.appBar)
        binding.setViewModel(viewModel)
        // Needed so the layout's LiveData bindings update with this activity's lifecycle.
        binding.setLifecycleOwner(this)
        observeEvents()
        viewModel.handleIntent(intent)
    }

    override fun onResume() {
        // Reattaches the view model's listener to an options dialog already present under this
        // tag, such as one the fragment manager restored.
        super.onResume()
        (supportFragmentManager.findFragmentByTag(ActionDialog.Source.EVENT_BUSINESS.key) as? ItemListDialogFragment)?.setItemClickListener(
            viewModel.listener
        )
    }

    private fun copyToClipboard(text: String?) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
        // A null text becomes an empty clip rather than failing.
        val clip = ClipData.newPlainText("address", text.orEmpty())
        clipboard?.setPrimaryClip(clip)
    }

    // Action codes as mapped by BusinessItem.optionAction
    private fun handleAction(action: Int, business: BusinessItem?) {
        // A null business is ignored, and codes outside 1001–1004 do nothing. This includes the -1
        // the listener sends when no option maps.
        if (business == null) return
        when (action) {
            1001 -> this.openUrlInCustomTab(business.website)
            1002 ->
                this.openGoogleMaps(business.location) {
                    showToast(it)
                }
            1003 ->
                copyToClipboard(business.location.address)
            1004 ->
                dialPhone(business)
        }
    }

    private fun dialPhone(business: BusinessItem) {
        // Without CALL_PHONE this tap only requests the permission (request code 200) and does not
        // dial.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CALL_PHONE), 200)
        } else {
            try {
                this.dialPhoneNumber(business.phone)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    private fun observeEvents() {
        // The observer is tied to this activity, so it receives events only while the activity is
        // active.
        viewModel.events.observe(this) {
            when (it) {
                is BusinessesEvent.Close -> onBackPressed()

                is BusinessesEvent.ShowBusiness -> showEventDialog(it.business)
                is BusinessesEvent.BusinessOption -> handleAction(it.index, it.business)
            }
        }
    }

    private fun showEventDialog(business: BusinessItem) {
        EventDialogs.showEventOptionsDialog(
            supportFragmentManager,
            ActionDialog.Source.EVENT_BUSINESS,
            business,
            viewModel.listener
        )
    }
}
