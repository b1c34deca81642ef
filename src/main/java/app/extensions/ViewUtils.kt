/*
 * Small helpers that return the no-input InputType and the fine location permission name, and that
 * hide the soft keyboard from an activity.
 */
package app.extensions

import android.Manifest
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

fun getNoInputType(): Int {
    return InputType.TYPE_NULL
}

fun getLocationPermission(): String {
    return Manifest.permission.ACCESS_FINE_LOCATION
}

fun AppCompatActivity.hideKeyboard(contentView: View?) {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    contentView?.windowToken.let { inputManager.hideSoftInputFromWindow(it, 0) }
}
