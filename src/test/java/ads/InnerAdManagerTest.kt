/*
 * Robolectric tests of inline native ads. Each test loads through InnerAdManager or MaxNativeAd,
 * idles the main looper so the queued load callbacks run, and then checks what was bound into a
 * container. Which network filled is read from which title id exists: ad_title for AdMob,
 * title_text_view for MAX. MobileAds.loadsFail makes AdMob loads fail, and fill resets it after
 * every test so it never carries over.
 */
package ads

import adtype.AdType
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.error.LoadError
import app.sound.ui.AdContainerProvider
import app.sound.ui.CategoryAdapter
import app.ui.sound.PlayNativeAdConfig
import app.zaltero.AdShowLimiter
import com.google.android.gms.ads.MobileAds
import core.AdEventListener
import model.AdResult
import com.privomex.sound.pranks.hilarious.effects.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Inline native ads through the screens' own ViewConfig classes, on MyApp's default ad config. */
@RunWith(RobolectricTestRunner::class)
class InnerAdManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test method, so every test binds into a fresh, empty
     * frame.
     */
    private val frame = FrameLayout(app)

    private fun loadPlayAd() {
        InnerAdManager(app, PlayNativeAdConfig()).load(AdContainerProvider(frame))
        // Load results arrive through the main looper, so without this idle the assertions would
        // see an empty frame.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives null when the view lacks that id, so a missing network layout fails the assertEquals
     * instead of throwing.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)?.text?.toString()

    @After
    fun fill() {
        MobileAds.loadsFail = false
    }

    @Test
    fun playAdIsBoundIntoTheFrameAndItsShowRecorded() {
        loadPlayAd()
        assertEquals("AdMob native ad", text(frame, R.id.ad_title))
        // the stored count itself: getShowCount's DateUtils.isToday reads Robolectric's clock, not the wall clock
        val key = AdShowLimiter.limitKey("android_native_play", AdType.ADMOB_NATIVE)
        // Exactly 1 means the single load and bind recorded one show for this placement and type;
        // with no record the read gives 0.
        assertEquals(1, app.getSharedPreferences("jjjffagName", 0).getInt(key, 0))
    }

    @Test
    fun failingFirstNetworkFallsThroughToTheNext() {
        // With AdMob failing, the placement's next layer, MAX, fills the frame instead.
        MobileAds.loadsFail = true
        loadPlayAd()
        assertEquals("MAX native ad", text(frame, R.id.title_text_view))
    }

    @Test
    fun clickWithAfterClickNextLoadsTheNextNetwork() {
        loadPlayAd()
        frame.findViewById<View>(R.id.ad_title).performClick()
        idle()
        // The AdMob view is gone after the click, and the MAX ad now fills the frame.
        assertNull(frame.findViewById(R.id.ad_title))
        assertEquals("MAX native ad", text(frame, R.id.title_text_view))
    }

    @Test
    fun maxNativeWithoutViewConfigReportsItsLoad() {
        val heard = ArrayList<String>()
        // A null view config means nothing is bound to a container; the test only counts
        // callbacks.
        MaxNativeAd(app, "android_native_play", "unit", null).startLoad(object : AdEventListener {
            override fun onLoadSucceeded(result: AdResult<*>) { heard += "loaded" }
            override fun onLoadFailed(error: LoadError) { heard += "failed" }
            override fun onAdShown(type: AdType) {}
            override fun onAdClicked() {}
            override fun onAdClosed() {}
        })
        idle()
        // One entry proves that exactly one of loaded or failed arrived, never both.
        assertEquals(1, heard.size)
    }

    @Test
    fun categoryGridAdRowReceivesAnAd() {
        val adapter = CategoryAdapter(app)
        // The home grid puts an ad row after every fourth category, so position 4 is the ad row
        // type; the FrameLayout only serves as the inflation parent.
        val row = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(4))
        adapter.onBindViewHolder(row, 4)
        idle()
        assertEquals("AdMob native ad", text(row.itemView, R.id.ad_title))
    }
}
