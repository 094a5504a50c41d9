package app.ads

import android.util.Log
import adtype.AdType
import app.analytics.DebugConfig
import java.util.Locale
import java.util.Random

/**
 * 广告配置 - 广告位的广告id、层级、遮挡、可点击区域、关闭及点击后动作等配置
 */
class AdConfig {
    // 区域标识
    var place: String? = null
        set;

    // 轮播/缓存轮播 频率 ms
    var cycleInterval: Long = 0
        set;

    // 超时时间 ms
    var timeoutMillis: Long = 15000L
        set;

    // 瀑布流配置 多板块配置 例如 插屏 开屏 插屏 插屏 开屏 插屏
    var layers: MutableList<AdLayer> = mutableListOf()
        private set;

    // 遮挡配置
    var blockConfigs: MutableMap<String, BlockConfig> = mutableMapOf()
        private set

    // 区域可点击配置
    var clickConfigs: MutableMap<String, List<Int>> = mutableMapOf()
        private set

    // 关闭广告配置
    var closeConfigs: MutableMap<String, AutoCloseConfig> = mutableMapOf()
        private set

    // 点击后操作配置
    var afterClickConfigs: MutableMap<String, AfterClickAction> = mutableMapOf()
        private set

    // 广告展示限制
    var showLimits: MutableMap<AdType, Int> = mutableMapOf()
        private set

    // 广告是否开启展示间隔时间
    var showIntervalEnabled = false

    /**
     * 获取随机的可点击区域
     */
    fun randomClickZone(place: String): ClickableZone {
        val clickZone = ClickableZone()
        val draws = mutableListOf<Int>()
        val array = clickConfigs[place]
        // Fewer than five rates, or none for this place, leaves every zone clickable. Rates past
        // the fifth are ignored.
        if(array != null && array.size >= 5) {
            for (i in 0 until 5) {
                val randomRate = Random().nextInt(100)
                // Each rate is a percentage. A draw in 0..99 below it makes the zone clickable, so
                // 30 gives a 30% chance, 0 never and 100 or more always.
                val canClick = randomRate < array[i]
                // Keeps the raw draws, not the results, for the debug log.
                draws.add(randomRate)
                when(i) {
                    0 -> clickZone.icon = canClick
                    1 -> clickZone.title = canClick
                    2 -> clickZone.content = canClick
                    3 -> clickZone.media = canClick
                    4 -> clickZone.button = canClick
                }
            }
        }

        if (DebugConfig.enabled) {
            Log.d("LOLAds-inner", "config: rateConfigList:${ array?.toString() ?: "is null" }, randowm: $draws, cick: $clickZone")
        }
        return clickZone
    }

    /**
     * 可点击区域 true 可点击
     */
    class ClickableZone{
        /**
         * Every zone defaults to clickable, which is what randomClickZone returns when no rates
         * apply.
         */
        var icon: Boolean = true
        var title: Boolean = true
        var content: Boolean = true
        var media: Boolean = true
        var button: Boolean = true
        override fun toString(): String {
            return "ClickableZone{" +
                    "icon=" + icon +
                    ", title=" + title +
                    ", content=" + content +
                    ", media=" + media +
                    ", button=" + button +
                    '}'
        }
    }
    /**
     * 广告遮挡配置
     */
    class BlockConfig(var delay: Int, var rate: Int) {
        /**
         * 是否遮挡
         */
        fun shouldBlock(): Boolean {
            val draw = Random().nextInt(100)
            // rate is a percentage: block when a draw in 0..99 falls below it. 0 never blocks, and
            // 100 or more always does.
            return draw < rate
        }
        override fun toString(): String {
            return "BlockCover{" +
                    "delay=" + delay +
                    ", rate=" + rate +
                    '}'
        }
    }
    /**
     * 广告自动关闭配置
     */
    class AutoCloseConfig(var delay: Int, var rate: Int) {
        override fun toString(): String {
            return "AutoClose{" +
                    "delay=" + delay +
                    ", rate=" + rate +
                    '}'
        }
    }
    /**
     * 点击后动作
     */
    enum class AfterClickAction(private val label: String) {
        KEEP("keep"),
        NEXT("next"),
        COVER("cover"),
        CLOSE("close"),
        BACK_CLOSE("back_close");

        /**
         * Returns the lower-case label rather than the constant name, e.g. back_close for
         * BACK_CLOSE.
         */
        override fun toString(): String {
            return label
        }

        companion object {
            val actionsByLabel = mutableMapOf<String, AfterClickAction>()

            init {
                for (action in values()) {
                    // Lower-cased with Locale.ROOT so keys do not depend on the device locale.
                    actionsByLabel[action.label.lowercase(Locale.ROOT)] = action
                }
            }
        }
    }
    /**
     * 获取点击后动作
     */
    fun actionFor(adType: AdType): AfterClickAction {
        // Looked up by adType.key. A missing key or a null value both give KEEP.
        return if (afterClickConfigs.containsKey(adType.key)) afterClickConfigs[adType.key]?:AfterClickAction.KEEP else AfterClickAction.KEEP
    }
    /**
     * 广告类型层级
     */
    class AdLayer {
        var adType: AdType
        var adId: String

        constructor(adType: AdType, adId: String) {
            this.adType = adType
            this.adId = adId
        }

        constructor(adTypeKey: String, adId: String) {
            // Throws if the key matches no AdType.
            adType = AdType.fromKey(adTypeKey)!!
            this.adId = adId
        }

        override fun toString(): String {
            return "AdLayer{" +
                    "adType=" + adType +
                    ", adId='" + adId + '\'' +
                    '}'
        }
    }

    /**
     * 根据层级获取广告层级配置
     */
    fun getLayer(layer: Int): AdLayer? {
        // Indices start at 0. An index at or past the end gives null, e.g. 3 with three layers. A
        // negative index reaches layers and throws.
        return if (layer < layers.size) layers[layer] else null
    }

    /**
     * 按层级顺序获取各层的广告类型
     */
    val adTypes: List<AdType>
        get() {
            // A new list in layer order, so changing it leaves layers untouched.
            val adTypes = ArrayList<AdType>()
            for (adLayer in layers) {
                adTypes.add(adLayer.adType)
            }
            return adTypes
        }
    override fun toString(): String {
        return "AdConfig{" +
                "place='" + place + '\'' +
                ", layers=" + layers +
                ", blockConfigs=" + blockConfigs +
                ", clickConfigs=" + clickConfigs +
                ", closeConfigs=" + closeConfigs +
                ", afterClickConfigs=" + afterClickConfigs +
                ", showLimits=" + showLimits +
                ", cycleInterval=" + cycleInterval +
                ", timeoutMillis=" + timeoutMillis +
                ", showIntervalEnable=" + showIntervalEnabled + '}'
    }
}
