/*
 * Holds cached interstitial and app open ads keyed by place, with one map per ad type, behind a
 * lazily created shared instance. putAd files an ad by its type, findAd returns the first cached
 * ad in the place's configured type order, and removeAd clears a slot only while it still holds
 * that same ad. Nothing here checks whether an ad is still valid.
 */
package ads2

import adtype.AdType.ADMOB_INST
import adtype.AdType.ADMOB_OPEN
import adtype.AdType.MAX_INST
import adtype.AdType.MAX_OPEN
import com.facebook.internal.PlacementConfigParser

class AdCache {
    val admobInterstitials = mutableMapOf<String, CachedAd>()
    val maxInterstitials = mutableMapOf<String, CachedAd>()
    val admobOpens = mutableMapOf<String, CachedAd>()
    val maxOpens = mutableMapOf<String, CachedAd>()

    fun findAd(place: String, allowSubstitute: Boolean): CachedAd? {
        // Ad types are tried in the order configured for the place
        for (adType in PlacementConfigParser.parse(place).adTypes) {
            val ad: CachedAd? = when {
                adType === ADMOB_INST -> {
                    val ad = admobInterstitials[place]
                    // Only the interstitial types fall back to the "substitute" slot; e.g. with
                    // types [MAX_INST, ADMOB_INST], only admobInterstitials["substitute"] filled
                    // and allowSubstitute true, the first pass yields null and the second returns
                    // that substitute.
                    ad ?: if (allowSubstitute) admobInterstitials["substitute"] else null
                }
                adType === MAX_INST -> {
                    val ad = maxInterstitials[place]
                    ad ?: if (allowSubstitute) maxInterstitials["substitute"] else null
                }
                adType === ADMOB_OPEN -> admobOpens[place]
                adType === MAX_OPEN -> maxOpens[place]
                else -> null
            }
            if (ad != null) return ad
        }
        return null
    }

    fun putAd(place: String, ad: CachedAd) {
        // A second ad for the same place and type replaces the first, and ad types without a map
        // are dropped.
        when (ad.adType) {
            ADMOB_INST -> admobInterstitials[place] = ad
            MAX_INST -> maxInterstitials[place] = ad
            ADMOB_OPEN -> admobOpens[place] = ad
            MAX_OPEN -> maxOpens[place] = ad
            else -> {}
        }
    }

    /**
     * Takes ad out of the place's slot (and out of the "substitute" slot when allowSubstitute), if it
     * is still the one held there.
     */
    fun removeAd(place: String, ad: CachedAd, allowSubstitute: Boolean) {
        for (map in listOf(admobInterstitials, maxInterstitials, admobOpens, maxOpens)) {
            if (map[place] === ad) map.remove(place)
            if (allowSubstitute && map["substitute"] === ad) map.remove("substitute")
        }
    }

    companion object {
        val instance: AdCache by lazy { AdCache() }
    }
}
