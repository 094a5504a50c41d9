package app.ads

import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import app.analytics.DebugConfig
import app.config.ConfigCache
import ads.AppContext

/**
 * 广告门禁：校验是否允许展示广告：
 * - 全局开关与新用户过期时间
 * - 插屏广告显示间隔
 */
object AdGate {
    /**
     * 插屏广告最近一次展示的时间戳
     */
    var lastShowTime:Long? = null

    /**
     * 广告总开关
     */
    var adEnabled:Boolean = true
        private set


    fun isAdEnabled(): Boolean {
        if (DebugConfig.enabled) {
            Log.d("LOLAds-limit", "get ad_enable: ${adEnabled}")
        }
        return adEnabled
    }

    /**
     * 判断新用户是否在过期时间内
     */
    fun isNewUserWithinExpiry(): Boolean {
        val context = AppContext.instance!!.context
        val prefs = context.getSharedPreferences("jjjffagName", Context.MODE_PRIVATE)
        // A missing first_init_time reads as 0, so the difference spans the whole epoch and the
        // user does not count as new.
        val firstInitTime = prefs.getLong("first_init_time", 0)
        val currentTime = System.currentTimeMillis()
        val timeDifference = currentTime - firstInitTime
        // Loads the cached config only if absent. It may still be null afterwards.
        if (ConfigCache.config == null) {
            ConfigCache.loadConfig()
        }
        var expireHours: Int? = null
        if (ConfigCache.config == null) {
            if (DebugConfig.enabled) {
                Log.d("LOLAds-config", "缓存中没有广告配置")
            }
        }else{
            if(ConfigCache.config!!.has("LOLAds_EXPIRE_HOURS_NEW_USER")){
                expireHours = ConfigCache.config!!.getInt("LOLAds_EXPIRE_HOURS_NEW_USER")
            }
        }
        if (DebugConfig.enabled) {
            Log.d("LOLAds-config", "expireHours: ${expireHours}")
        }
        // 默认 1 小时
        var expireTime = DateUtils.HOUR_IN_MILLIS
        if (expireHours != null) {
            // Hours to milliseconds in Long, e.g. 24 gives 86,400,000.
            expireTime = expireHours * 60L * 60 * 1000
        }
        if (DebugConfig.enabled) {
            Log.d("LOLAds-config", "expireTime: ${expireTime}")
        }
        // Inclusive: exactly at the expiry still counts as new.
        return timeDifference <= expireTime
    }

    /**
     * 距上次插屏展示是否已超过配置的显示间隔；未配置间隔或从未展示时返回 true
     */
    fun isInstShowIntervalElapsed(): Boolean {
        // Gives the key productTag_inst_show_interval.
        val intervalKey = ProductTags.productTagFormat.format("inst_show_interval")

        if (ConfigCache.config == null) {
            ConfigCache.loadConfig()
        }
        var adPositionWaitTimes: Long? = null
        if (ConfigCache.config == null) {
            if (DebugConfig.enabled) {
                Log.d("LOLAds-config", "缓存中没有广告配置")
            }
        }else{
            if(ConfigCache.config!!.has(intervalKey)){
                adPositionWaitTimes = ConfigCache.config!!.getLong(intervalKey)
            }
        }

        if (DebugConfig.enabled) {
            Log.d("LOLAds-limit", "inst show interval: $adPositionWaitTimes")
        }

        // No configured interval, or no earlier show, means no wait applies.
        if (adPositionWaitTimes == null) {
            return true
        }
        if (lastShowTime == null) {
            return true
        }
        // Strictly greater: exactly at the interval is still not elapsed.
        val outOf = System.currentTimeMillis() - lastShowTime!! > adPositionWaitTimes
        if (DebugConfig.enabled) {
            Log.d("LOLAds-limit", "inst show outOf: $outOf")
        }
        return outOf
    }

}
