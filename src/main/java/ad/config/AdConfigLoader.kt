package ad.config

import android.content.Context
import android.util.Log
import ads.AppContext
import app.analytics.DebugConfig
import app.config.ConfigCache
import guard.ErrorGuard
import org.json.JSONObject
import scoring.TokenScorer
import source.ConfigSource

object AdConfigLoader : ConfigSource {

    @JvmField
    var adsEnabled = false

    @JvmField
    var debugEnabled = false

    @JvmStatic
    fun saveConfig(data: String) {
        AppContext.instance!!
        try {
            ConfigCache.config = JSONObject(data)
        } catch (e: Exception) {
            if (DebugConfig.debugEnabled) {
                val info = "error: " + e.message
                if (DebugConfig.debugEnabled) {
                    Log.d("LOLAds-config", info)
                }
            }
            // Invalid data is not saved, so the saved and the in-memory config stay alike.
            return
        }
        val context = AppContext.instance!!.getContext()
        saveInSp(context, data)
    }

    private fun saveInSp(context: Context, data: String) {
        val sharedPreferences = context.getSharedPreferences("jjjffagName", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("lol_ad_config_data", data)
        editor.commit()
    }

    // Scores the text with an all-zero feature vector; true unless the model answers "none".
    fun hasPrediction(text: String): Boolean {
        if (ErrorGuard.isObjectCrashing(this)) {
            return false
        }
        try {
            var outcome: String? = null
            if (!ErrorGuard.isObjectCrashing(this)) {
                try {
                    val coefArr = FloatArray(30)
                    for (i in 0..29) {
                        coefArr[i] = 0.0f
                    }
                    val mfResult = TokenScorer.score(1, arrayOf(coefArr), arrayOf(text))
                    outcome = if (mfResult != null) {
                        mfResult[0] ?: "none"
                    } else {
                        "none"
                    }
                } catch (e: Throwable) {
                    ErrorGuard.handleThrowable(e, this)
                }
            }
            // A scorer that failed leaves no outcome, which is no prediction.
            return outcome != null && "none" != outcome
        } catch (e: Throwable) {
            ErrorGuard.handleThrowable(e, this)
            return false
        }
    }

}
