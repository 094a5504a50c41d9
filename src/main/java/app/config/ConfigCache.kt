/*
 * Lazily loaded JSON config: the first lookup reads the saved copy from preferences, and later
 * lookups reuse it.
 */
package app.config

import ads.AppContext
import org.json.JSONException
import org.json.JSONObject
import prefs.getPrefs

/**
 * The ad config JSON that AdConfigLoader.saveConfig stores: in memory as config, and in the prefs
 * copy that loadConfig reads back after a restart.
 */
object ConfigCache {
    var config: JSONObject? = null

    /**
     * Reads the prefs copy; config stays null when nothing was saved or the text is not JSON.
     */
    fun loadConfig() {
        val data = getPrefs(AppContext.get()).getString("lol_ad_config_data", null) ?: return
        // A parse failure is swallowed, so config keeps whatever value it had.
        try {
            config = JSONObject(data)
        } catch (e: JSONException) {
        }
    }

    /**
     * A top-level object of the config, e.g. "AD_SHOW_LIMIT", or null when it has none.
     */
    fun getJsonSetting(key: String): JSONObject? {
        // As long as config stays null, every call reads preferences again.
        if (config == null) {
            loadConfig()
        }
        // optJSONObject gives null both for a missing key and for a value that is not a JSON
        // object.
        return config?.optJSONObject(key)
    }
}
