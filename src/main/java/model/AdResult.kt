package model

import adtype.AdType

/**
 * A loaded inline ad (AdView, MaxAdView, NativeAd or MaxNativeAdView) and its type.
 */
class AdResult<T>(val ad: T, val type: AdType)
