/*
 * Builds the AdConfig for one placement from the JSON held by ConfigCache, loading that cache
 * first if it is empty. Only the first data entry is read. Its config section becomes the ordered
 * network/unit layers, and the other sections fill the matching maps and scalar fields. Badly
 * shaped entries and unknown network keys are skipped one at a time instead of failing the whole
 * parse.
 */
package com.facebook.internal

import adtype.AdType
import app.ads.AdConfig
import app.ads.ProductTags
import app.config.ConfigCache
import org.json.JSONObject

/**
 * The placement parser of the ad code: parse(place) reads "sounds_<place>"
 * (ProductTags.productTagFormat) of the saved ad config and builds its AdConfig from data[0]. A
 * placement the config lacks gives an AdConfig with no layers, which every caller treats as "no ads
 * here".
 */
object PlacementConfigParser {
    @JvmStatic
    fun parse(place: String): AdConfig {
        val config = AdConfig()
        config.place = place
        if (ConfigCache.config == null) {
            ConfigCache.loadConfig()
        }
        // Any missing step gives back the config with only place set: no such placement, no data
        // array, an empty array, or a first entry that is not an object.
        val data = ConfigCache.config?.optJSONObject(ProductTags.productTagFormat.format(place))
            ?.optJSONArray("data")?.optJSONObject(0) ?: return config
        // "config": [[network, {unitId: weight, ...}], ...] in waterfall order, one layer per unit
        val layers = data.optJSONArray("config")
        // When layers is null the range is empty, so the !! below is reached only for a non-null
        // array.
        for (i in 0 until (layers?.length() ?: 0)) {
            val layer = layers!!.optJSONArray(i) ?: continue
            val key = layer.optString(0)
            val units = layer.optJSONObject(1) ?: continue
            // Unknown network keys are dropped, and the weights are never read, only the unit ids.
            // For example, ["admob_inst", {"u1": 5, "u2": 1}] adds admob_inst/u1 and then
            // admob_inst/u2, in keys() order.
            if (AdType.fromKey(key) == null) continue
            for (unitId in units.keys()) {
                config.layers.add(AdConfig.AdLayer(key, unitId))
            }
        }
        forEach(data.optJSONObject("block")) { key, v ->
            val o = v as? JSONObject ?: return@forEach
            // Missing delay or rate fields become 0 through optInt.
            config.blockConfigs[key] = AdConfig.BlockConfig(o.optInt("delay"), o.optInt("rate"))
        }
        forEach(data.optJSONObject("close")) { key, v ->
            val o = v as? JSONObject ?: return@forEach
            config.closeConfigs[key] = AdConfig.AutoCloseConfig(o.optInt("delay"), o.optInt("rate"))
        }
        forEach(data.optJSONObject("click")) { key, v ->
            val rates = v as? org.json.JSONArray ?: return@forEach
            // Every element that optInt cannot read becomes 0, so [10, "x", 30] is stored as [10,
            // 0, 30].
            config.clickConfigs[key] = List(rates.length()) { rates.optInt(it) }
        }
        // The value is lowercased before the lookup, so "Close" and "close" pick the same action.
        // A label that actionsByLabel lacks leaves the key unset.
        forEach(data.optJSONObject("after_click")) { key, v ->
            AdConfig.AfterClickAction.actionsByLabel[v.toString().lowercase()]?.let { config.afterClickConfigs[key] = it }
        }
        // A limit counts only under a known AdType key with a numeric value, and toInt truncates
        // it, so 2.9 becomes 2.
        forEach(data.optJSONObject("limit")) { key, v ->
            val type = AdType.fromKey(key) ?: return@forEach
            (v as? Number)?.let { config.showLimits[type] = it.toInt() }
        }
        // Each scalar keeps AdConfig's current value when its key is missing or can't be read as
        // that type.
        config.cycleInterval = data.optLong("cycle", config.cycleInterval)
        config.timeoutMillis = data.optLong("timeout", config.timeoutMillis)
        config.showIntervalEnabled = data.optBoolean("showIntervalEnable", config.showIntervalEnabled)
        return config
    }

    /**
     * An absent section arrives as null and does nothing. JSON nulls arrive as JSONObject.NULL, so
     * action never receives a Kotlin null.
     */
    private fun forEach(json: JSONObject?, action: (String, Any) -> Unit) {
        json ?: return
        for (key in json.keys()) {
            action(key, json.get(key))
        }
    }
}
