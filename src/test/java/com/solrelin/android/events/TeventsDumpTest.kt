package com.solrelin.android.events

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.solrelin.android.AppTest
import com.solrelin.android.presentation.view.events.ActivityEvents
import com.solrelin.android.presentation.view.events.detail.ActivityEvent
import com.solrelin.android.presentation.view.promoter.ActivityPromoter
import data.target.PromoterTarget
import extras.EventExtras
import extras.EventsExtras
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeventsDumpTest : AppTest() {
    private fun dump(view: View, indent: String = "") {
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) println("$indent${view.javaClass.simpleName} vis=${view.visibility}" + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        if (view is ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it), "$indent  ") }
    }

    @Test
    fun dumpAll() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("dana@example.com", "secret123")
        val intent = Intent(app, ActivityEvents::class.java).putExtra("events_extras", EventsExtras.Remote)
        val a = launch<ActivityEvents>(intent)
        runCatching { waitUntil("x") { false } }
        println("=== EVENTS"); dump(a.window.decorView); println("toast " + ShadowToast.getTextOfLatestToast())
        val e = launch<ActivityEvent>(Intent(app, ActivityEvent::class.java).putExtra("event_extras", EventExtras.WithId("event-salsa")))
        runCatching { waitUntil("x") { false } }
        println("=== EVENT"); dump(e.window.decorView); println("toast " + ShadowToast.getTextOfLatestToast())
        val p = launch<ActivityPromoter>(Intent(app, ActivityPromoter::class.java).putExtra("promoter_extras", PromoterTarget.PromoterIdTarget("promoter-ana")))
        runCatching { waitUntil("x") { false } }
        println("=== PROMOTER"); dump(p.window.decorView); println("toast " + ShadowToast.getTextOfLatestToast())
    }
}
