/*
 * Receives events while an ad is displayed, including the reward and a ShowError on failure.
 */
package app.ads.error

interface AdShowCallback {
    fun onAdShown()
    fun onAdClicked()
    fun onAdRewarded()              // 发放奖励
    fun onAdClosed()                // 正在关闭
    fun onAdVideoComplete()         // 广告播放完毕
    fun onShowError(error: ShowError)           // 广告打开时错误
}
