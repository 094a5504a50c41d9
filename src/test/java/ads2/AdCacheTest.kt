/*
 * Checks AdCache lookup and removal against a real loaded interstitial. The test saves the ad
 * config, loads an ad and idles the looper so the load callback fills loaded, then caches it under
 * the placement. It finds the entry while it is fresh, ages it by moving loadTime back, and
 * removes it.
 */
package ads2

import adtype.AdType
import android.os.Looper
import com.facebook.internal.saveDefaultAdConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdCacheTest {
    @Test
    fun validAdIsFoundAndAnExpiredOneDropped() {
        // The default placement config is saved before any ad code reads it.
        saveDefaultAdConfig()
        var loaded: InterstitialAd? = null
        InterstitialAd.load(RuntimeEnvironment.getApplication(), "YOUR_ADMOB_UNIT_ID_1", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    loaded = ad
                }
            })
        // The load result is delivered on the main looper; without this idle, loaded would still
        // be null when CachedAd is built.
        shadowOf(Looper.getMainLooper()).idle()
        val cache = AdCache()
        val ad = CachedAd(AdType.ADMOB_INST, loaded, "inst_splash")
        cache.putAd("inst_splash", ad)

        assertSame(ad, cache.findAd("inst_splash", false))
        assertTrue(ad.isValid)

        // After two hours are taken off loadTime, the ad's age is at least 7,200,000 ms, past the
        // one-hour limit, so isValid turns false.
        ad.loadTime -= 2 * 3600_000L // an interstitial stays fresh for 1 h
        assertFalse(ad.isValid)
        // removeAd is given the very object that was cached, and the null lookup after it shows
        // the entry is gone.
        cache.removeAd("inst_splash", ad, false)
        assertNull(cache.findAd("inst_splash", false))
    }
}
