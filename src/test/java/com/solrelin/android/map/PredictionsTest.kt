/*
 * Tests place search on ActivityPredictions, opened for CITIES through the places_type extra.
 * Typing "Syd" and advancing past the debounce must list "Sydney". Tapping the first row must then
 * finish with RESULT_OK and place_id "place-sydney".
 */
package com.solrelin.android.map

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.solrelin.android.AppTest
import app.navigation.ActivityNavigator
import com.solrelin.android.presentation.view.predictions.ActivityPredictions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Typing a city lists the places the Places client returned; picking one returns its id. */
@RunWith(RobolectricTestRunner::class)
class PredictionsTest : AppTest() {

    /** Types as the user does; the screen searches once the text has rested for its 200 ms debounce. */
    private fun ActivityPredictions.type(text: String) {
        views<TextInputEditText>().single().setText(text)
        // Idling the main looper for 300 ms moves its clock past the 200 ms debounce, so the
        // delayed search runs without any real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Collects the text of every TextView in each child row of every RecyclerView. Only rows
     * currently attached as children are seen.
     */
    private fun Activity.shownPlaces(): List<String> =
        views<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .flatMap { row -> allViews(row).filterIsInstance<TextView>().map { it.text.toString() } }

    private fun openFor(type: ActivityNavigator.PlaceType): ActivityPredictions =
        open(Intent(app, ActivityPredictions::class.java).putExtra("places_type", type))

    @Test
    fun typedCityListsWhatPlacesReturnedAndPickingOneReturnsItsId() {
        val screen = openFor(ActivityNavigator.PlaceType.CITIES)
        screen.type("Syd")
        waitUntil("the city suggestions") { "Sydney" in screen.shownPlaces() }

        // Child 0 is the first attached row. single() also requires that the screen has exactly
        // one RecyclerView.
        screen.views<RecyclerView>().single().getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("place-sydney", shadowOf(screen).resultIntent.getStringExtra("place_id"))
    }
}
