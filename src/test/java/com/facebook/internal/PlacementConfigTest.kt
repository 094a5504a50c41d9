/*
 * Parses placement configs from the default ad config that saveDefaultAdConfig writes before each
 * test. The checks cover the splash placement's ad types, unit ids, timeout, cycle interval and
 * per-type show limits, plus the after-click action of a native placement. A placement with no
 * entry is expected to parse to no layers and no cached ad.
 */
package com.facebook.internal

import adtype.AdType
import ads2.AdCache
import app.ads.AdConfig
import app.config.ConfigCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlacementConfigTest {
    @Before
    fun save() = saveDefaultAdConfig()

    @Test
    fun splashPlacementFromTheSavedDefaultConfig() {
        // in memory right after saving, and again from the prefs copy after a restart
        for (restart in listOf(false, true)) {
            // Dropping the in-memory config makes the parser read the stored copy.
            if (restart) ConfigCache.config = null
            val config = PlacementConfigParser.parse("inst_splash")
            assertEquals(listOf(AdType.ADMOB_INST, AdType.MAX_INST), config.adTypes)
            assertEquals(listOf("YOUR_ADMOB_UNIT_ID_1", "YOUR_MAX_UNIT_ID_1"), config.layers.map { it.adId })
            assertEquals(15000L, config.timeoutMillis)
            assertEquals(0L, config.cycleInterval)
            assertEquals(mapOf(AdType.ADMOB_INST to 100, AdType.MAX_INST to 100), config.showLimits)
        }
        // A second placement is parsed to check the after-click action held for one ad type.
        assertEquals(AdConfig.AfterClickAction.NEXT, PlacementConfigParser.parse("android_native_play").actionFor(AdType.MAX_NATIVE))
    }

    @Test
    fun unknownPlacementHasNoAds() {
        val config = PlacementConfigParser.parse("no_such_place")
        assertTrue(config.layers.isEmpty())
        // Asking for a layer past the end gives null rather than throwing.
        assertNull(config.getLayer(0))
        // The ad cache finds nothing for a placement the config lacks.
        assertNull(AdCache().findAd("no_such_place", true))
    }
}
