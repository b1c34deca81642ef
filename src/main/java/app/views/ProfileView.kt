/*
 * Builds a vertical layout in code, with an 18 sp name line above a 14 sp email line. Setting name
 * or email writes straight to its TextView. The email setter also shows or hides its line, which
 * starts hidden until an email is set.
 */
package app.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Header showing a name over an email address; a null or blank email hides its line.
 */
class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val nameView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }
    private val emailView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    var name: String = ""
        set(value) {
            field = value
            nameView.text = value
        }

    var email: String? = null
        set(value) {
            field = value
            emailView.text = value
            emailView.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    init {
        orientation = VERTICAL
        // Converts 24 dp to pixels: at density 2.0 this is 24 * 2.0 = 48 px, and toInt drops any
        // fraction. Bottom padding stays 0.
        val padding = (24 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, 0)
        addView(nameView)
        addView(emailView)
        // The email setter does not run for the property's initial null, so the line has to be
        // hidden here.
        emailView.visibility = View.GONE
    }
}
