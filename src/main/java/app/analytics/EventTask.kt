/*
 * Runs as a Runnable that builds a float feature array and a text input from the event parameters,
 * the owner's screen name and a lowercased type string. It passes them to Predictor.predict, logs
 * the first label under key, and sends that label through AnalysisHost.Sender unless it is
 * "other". Throwables go to CrashShield.handleThrowable, while plain Exceptions are dropped.
 */
package app.analytics

import com.facebook.internal.x_2
import java.util.Locale
import model.Predictor
import org.json.JSONObject
import ads.AppContext
import shield.CrashShield

class EventTask(
    val owner: AnalysisHost,
    val params: JSONObject,
    val eventName: String,
    val key: String,
) : Runnable {
    override fun run() {
        if (CrashShield.isObjectCrashing(this)) return
        try {
            val type = (x_2.m(AppContext.get()) as String).lowercase(Locale.getDefault())
            val feats = DebugConfig.extractFloats(params, type)
            // The owner's screen name is read under the crash shield as well
            var screenName: String? = null
            // This check is separate from the one on this object, so a shielded host leaves
            // screenName null and the text is built without it.
            if (!CrashShield.isObjectCrashing(AnalysisHost::class.java)) {
                try {
                    screenName = owner.screenName
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(e, AnalysisHost::class.java)
                }
            }
            val input = DebugConfig.buildText(eventName, screenName, type)
            if (feats == null) return
            val label = Predictor.predict(2, arrayOf(feats), arrayOf(input)) ?: return
            val display = label[0]
            EventLogger.log(key, display)
            // The label "other" is logged but never sent.
            if (display != "other") {
                AnalysisHost.Sender.send(AnalysisHost.TAG, display, eventName, feats)
            }
        } catch (e: Exception) {
            // Prediction failures are ignored
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
        }
    }
}
