/*
 * Refreshes the ShowRule registry from the raw JSON found in the app settings fetched for the
 * current application id. The registry is cleared before parsing, so a JSON parse failure leaves
 * it empty rather than holding the old rules.
 */
package app.zaltero

import androidx.annotation.RestrictTo
import com.facebook.internal.m_2
import crashguard.CrashGuard
import org.json.JSONException
import org.json.JSONObject
import sdk.SdkEnvironment

/**
 * Loads the rules from the fetched app settings.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ConfigLoader {
    /**
     * Set to true by DeferredConfigLoader after a load attempt.
     */
    @JvmField
    var loaded = false

    @JvmStatic
    fun loadRules(loader: ConfigLoader) {
        if (CrashGuard.isCrashing(ConfigLoader::class.java)) {
            return
        }
        try {
            if (CrashGuard.isCrashing(loader)) {
                return
            }
            try {
                // Returns without change when no settings or no raw JSON are available, so the
                // existing rules stay in place.
                val appSettings = m_2.f(SdkEnvironment.getApplicationId(), false)
                if (appSettings != null) {
                    val rawJson = appSettings.k
                    if (rawJson != null) {
                        try {
                            ShowRule.getRegistry()!!.clear()
                            ShowRule.loadRules(JSONObject(rawJson))
                        } catch (e: JSONException) {
                        }
                    }
                }
            } catch (t: Throwable) {
                CrashGuard.handle(t, loader)
            }
        } catch (t: Throwable) {
            CrashGuard.handle(t, ConfigLoader::class.java)
        }
    }
}
