/*
 * Each test starts from a plain resumed Activity on an AppHost stack, with both interstitial
 * caches emptied and both networks set to load. AdManager and AdCache are singletons shared across
 * tests, which is why the caches are cleared before every test. Tests call loadAd and showAd as a
 * screen does, then host.settle() so the queued work and activity starts run. They then check the
 * Calls log, the top activity, AdShowLimiter counts and analytics events. configure edits the
 * saved placement JSON in place.
 */
package app.ads2

import ad.cover.AdActivityManager
import adtype.AdType
import ads.AppContext
import ads2.AdCache
import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import app.config.ConfigCache
import app.zaltero.AdShowLimiter
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.sdk.AppLovinSdk
import com.flurry.android.FlurryAgent
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import launcher.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Full-screen ads as the screens ask for them, through AdManager, on the placement config MyApp
 * saves at start; a plain screen on the AppHost stack asks, the ad screens open above it.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenAdTest {
    private val ads = AdManager.getInstance()
    private val cache = AdCache.instance
    private val host = AppHost()
    private lateinit var screen: Activity

    /** What reached the screen's LoadCallback/ShowCallback, in order. */
    class Calls : AdManager.LoadCallback, AdManager.ShowCallback {
        val seen = ArrayList<String>()
        override fun onLoaded() { seen += "loaded" }
        override fun onFailed() { seen += "failed" }
        override fun onShown() { seen += "shown" }
        override fun onClosed() { seen += "closed" }
    }

    @Before
    fun screenWithEmptyCache() {
        // Android's own clock (DateUtils.isToday of the daily counts) is the wall clock, as the app's
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // An ad left over from an earlier test could otherwise satisfy canShow or findAd.
        cache.admobInterstitials.clear()
        cache.maxInterstitials.clear()
        MobileAds.loadsFail = false
        AppLovinSdk.loadsFail = false
        // setup() takes the activity through create, start and resume before AdManager sees it.
        host.stack.add(Robolectric.buildActivity(Activity::class.java).setup())
        screen = host.top
    }

    /** The app's singletons outlive a test method; the next MyApp.onCreate makes its own AppContext. */
    @After
    fun forgetApplication() {
        AppContext.instance = null
    }

    /** Sets data[0].[key].[network] of the placement in the saved config. */
    private fun configure(place: String, key: String, vararg values: Pair<String, Any>) {
        // Follows sounds_<place>.data[0].<key>. getJSONObject throws JSONException when any step
        // is absent, so only sections that exist in the saved config can be set. put overwrites
        // one network at a time.
        val map = ConfigCache.config!!.getJSONObject("sounds_$place").getJSONArray("data").getJSONObject(0).getJSONObject(key)
        for ((network, value) in values) map.put(network, value)
    }

    @Test
    fun loadedAdShowsIsCountedAndRefillsTheCache() {
        val calls = Calls()
        ads.loadAd(screen, "inst_splash", calls)
        host.settle()
        assertEquals(listOf("loaded"), calls.seen)
        assertTrue(ads.canShow("inst_splash"))
        // Kept so the test can check that the show replaced it with a newly loaded ad.
        val loaded = cache.findAd("inst_splash", false)

        ads.showAd(screen, "inst_splash", calls)
        host.settle()
        // Showing the AdMob interstitial opens AdActivity above the screen.
        assertTrue(host.top is AdActivity)
        assertEquals(listOf("loaded", "shown"), calls.seen)
        assertEquals(1, AdShowLimiter.getShowCount("inst_splash", AdType.ADMOB_INST))
        assertNotSame(loaded, cache.findAd("inst_splash", false))
        // canShow is true again right after the show because the cache was refilled.
        assertTrue(ads.canShow("inst_splash"))

        // Backing out of the ad screen delivers closed and returns to the screen.
        host.back()
        assertEquals(listOf("loaded", "shown", "closed"), calls.seen)
        assertSame(screen, host.top)
    }

    @Test
    fun networksAtTheirLimitAreNotLoadedAndAFailingOneGivesWayToTheNext() {
        // a limit of 1 (the default 100 equals AD_SHOW_LIMIT, which would trip first)
        configure("inst_into_play", "limit", "admob_inst" to 1, "max_inst" to 1)
        // One recorded show per network reaches the limit of 1, so the load skips both layers and
        // reports failed without loading anything.
        AdShowLimiter.recordAdShown("inst_into_play", AdType.ADMOB_INST)
        AdShowLimiter.recordAdShown("inst_into_play", AdType.MAX_INST)
        val atLimit = Calls()
        ads.loadAd(screen, "inst_into_play", atLimit)
        host.settle()
        assertEquals(listOf("failed"), atLimit.seen)
        assertFalse(ads.canShow("inst_into_play"))

        // With AdMob failing, a different placement, which is not at its limit, falls through to
        // the MAX layer.
        MobileAds.loadsFail = true
        val fallThrough = Calls()
        ads.loadAd(screen, "inst_into_play2", fallThrough)
        host.settle()
        // Only the last entry is checked, so any earlier entries are not constrained.
        assertEquals("loaded", fallThrough.seen.last())
        assertEquals(AdType.MAX_INST, cache.findAd("inst_into_play2", false)!!.adType)

        ads.showAd(screen, "inst_into_play2", fallThrough)
        host.settle()
        assertTrue(host.top is AppLovinFullscreenActivity)
        assertEquals("shown", fallThrough.seen.last())
        assertEquals(1, AdShowLimiter.getShowCount("inst_into_play2", AdType.MAX_INST))

        // MAX at its daily limit over all placements (AD_SHOW_LIMIT) is skipped elsewhere too
        ConfigCache.config!!.getJSONObject("AD_SHOW_LIMIT").put("max_inst", 1)
        val overGlobal = Calls()
        ads.loadAd(screen, "inst_exit_edit", overGlobal)
        host.settle()
        assertFalse("loaded" in overGlobal.seen)
        assertFalse(ads.canShow("inst_exit_edit"))
    }

    @Test
    fun loadIfNotShownReportsTheLoadToItsCaller() {
        val calls = Calls()
        ads.loadIfNotShown(screen, "inst_splash", calls)
        host.settle()
        assertEquals(listOf("loaded"), calls.seen)
    }

    @Test
    fun tryShowAdWithNothingCachedLogsTheFailure() {
        // Both event lists are cleared so that only this test's events are compared.
        FlurryAgent.events.clear()
        FirebaseAnalytics.events.clear()
        val calls = Calls()
        ads.tryShowAd(screen, "inst_exit_sounds_list", calls)
        host.settle()
        // With nothing cached, no ad screen opens and the screen stays on top.
        assertSame(screen, host.top)
        assertFalse("shown" in calls.seen)
        assertEquals(listOf("play_exit_ad_fail"), FlurryAgent.events.map { it.key })
        assertEquals(listOf("play_exit_ad_fail"), FirebaseAnalytics.events.map { it.key })
    }

    @Test
    fun afterClickCloseFinishesTheAdScreen() {
        // The AdMob layer of this placement is told to close its ad screen after a click.
        configure("inst_exit_edit", "after_click", "admob_inst" to "close")
        FlurryAgent.events.clear()
        val calls = Calls()
        // Loaded without a callback, so calls records only the show and close events.
        ads.loadAd(screen, "inst_exit_edit")
        host.settle()
        ads.showAd(screen, "inst_exit_edit", calls)
        host.settle()
        val ad = host.top as AdActivity
        host.stack.last().pause().resume() // the ad screen loses the focus a moment

        // The first child of the ad screen's content view is the ad's own view, and clicking it
        // counts as an ad click.
        ad.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(ad.isFinishing)
        assertFalse(AdActivityManager.instance.wasPaused)
        // The close reaches the callback right after the click, before the stack settles.
        assertEquals(listOf("shown", "closed"), calls.seen)
        assertTrue(FlurryAgent.events.any { it.key == "inst_ad_click" })
        // Settling lets the finish take effect, so the screen is back on top.
        host.settle()
        assertSame(screen, host.top)
    }
}
