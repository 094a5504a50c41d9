/*
 * Checks how AnalysisUtil hands events to FirebaseAnalytics and FlurryAgent. It reads what each
 * one received from its shared events record, which each test clears first. One test sends a
 * single event that has a blank parameter, and the other sends three ad failures and expects
 * exactly one event.
 */
package com.privomex.sound.pranks.hilarious.effects.utils

import com.flurry.android.FlurryAgent
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalysisUtilTest {
    private val ctx get() = RuntimeEnvironment.getApplication()

    @Test
    fun eventsReachBothAnalyticsWithTheirParameters() {
        FirebaseAnalytics.events.clear()
        FlurryAgent.events.clear()
        // The blank "empty" value tells the two paths apart: the Firebase Bundle must lack it,
        // while Flurry's map keeps it.
        AnalysisUtil.logEvent(ctx, "sounds_click", mapOf("name" to "boing", "empty" to ""))

        val firebase = FirebaseAnalytics.events.single { it.key == "sounds_click" }.value
        assertEquals("boing", firebase.getString("name"))
        assertFalse(firebase.containsKey("empty"))
        assertEquals(mapOf("name" to "boing", "empty" to ""), FlurryAgent.events.single { it.key == "sounds_click" }.value)
    }

    @Test
    fun onlyNoFillFailuresOfKnownPlacementsAreLogged() {
        FlurryAgent.events.clear()
        // Only the first call may log; code 3 on the same placement and code 4 on inst_create_next
        // must both leave no event.
        AnalysisUtil.logAdFailEvent(ctx, "inst_into_play", 4)
        AnalysisUtil.logAdFailEvent(ctx, "inst_into_play", 3)
        AnalysisUtil.logAdFailEvent(ctx, "inst_create_next", 4)
        assertEquals(listOf("sounds_ad_fail"), FlurryAgent.events.map { it.key })
    }
}
