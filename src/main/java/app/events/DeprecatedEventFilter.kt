/*
 * Drops events whose names the application's settings mark as deprecated. loadRules reads those
 * settings as JSON, adding fully deprecated event names to a set and recording per-parameter rules
 * for the remaining events. filterDeprecatedEvents then prunes a batch in place, but only once
 * enabled is set. Both methods route unexpected throwables through CrashGuard.
 */
package app.events

import androidx.annotation.RestrictTo
import com.facebook.appevents.d_2
import com.facebook.internal.m_2
import com.facebook.internal.x_2
import guard.CrashGuard
import org.json.JSONObject
import sdk.SdkSettings

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DeprecatedEventFilter {
    /**
     * Starts false, so filterDeprecatedEvents does nothing until a caller sets it.
     */
    var enabled = false
    val rules: MutableList<DeprecatedEventRule> = mutableListOf()
    val deprecatedEventNames: MutableSet<String> = hashSetOf()

    @JvmStatic
    fun filterDeprecatedEvents(events: MutableList<d_2>) {
        if (CrashGuard.isDisabled(DeprecatedEventFilter::class.java)) return
        try {
            if (!enabled)
                return
            val iter = events.iterator()
            // Removal goes through the iterator, so the caller's list shrinks without a
            // ConcurrentModificationException.
            while (iter.hasNext()) {
                val event = iter.next()
                val eventName = event.f
                if (deprecatedEventNames.contains(eventName))
                    iter.remove()
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, DeprecatedEventFilter::class.java)
        }
    }

    // Parses the deprecation settings fetched for the application
    @Synchronized
    fun loadRules() {
        if (CrashGuard.isDisabled(this)) return
        try {
            val appSettings = m_2.f(
                SdkSettings.getApplicationId(), false
            ) ?: return
            val jsonString = appSettings.m
            if (null == jsonString || jsonString.isEmpty())
                return
            val json = JSONObject(jsonString)
            // rules is rebuilt on each load, while deprecatedEventNames is only added to, so names
            // from earlier loads remain.
            rules.clear()
            val eventKeys = json.keys()
            while (eventKeys.hasNext()) {
                val eventName = eventKeys.next().toString()
                // Example: {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds
                // a to the name set and a rule for b. A value that is not an object throws
                // JSONException, which the first catch swallows, ending the loop.
                val event = json.getJSONObject(eventName)
                if (null == event)
                    continue
                val isDeprecated = event.optBoolean("is_deprecated_event")
                if (isDeprecated) {
                    deprecatedEventNames.add(eventName)
                    continue
                }
                val paramNames = event.optJSONArray("deprecated_param")
                val params = mutableListOf<String>()
                // Without a deprecated_param array, the rule keeps an empty parameter list.
                val rule = DeprecatedEventRule(eventName, params)
                if (paramNames != null) {
                    rule.deprecatedParams = x_2.f(paramNames)
                }
                rules.add(rule)
            }
        } catch (ignored: Exception) {
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, this@DeprecatedEventFilter)
        }
    }

    class DeprecatedEventRule(
        var eventName: String,
        var deprecatedParams: List<String>
    )
}
