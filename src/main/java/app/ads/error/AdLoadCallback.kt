package app.ads.error

/**
 * Reports one load outcome: onLoadError or onAdLoaded.
 */
interface AdLoadCallback {
    fun onLoadError(error: LolLoadError)
    fun onAdLoaded()                            // 广告加载成功
}
