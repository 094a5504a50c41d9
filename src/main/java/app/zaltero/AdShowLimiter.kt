/*
 * Counts ad shows per placement and per ad type and decides whether a placement has reached its
 * daily cap; it also gathers lowercased strings from views for keyword matching. A count is reset
 * when its stored show time is not today. recordAdShown bumps the placement and global counters
 * and then stamps their show times. isOverLimit reads the counters back through getShowCount and
 * getGlobalShowCount. It checks first against a per-type cap from the AD_SHOW_LIMIT remote
 * setting, then against the placement's own caps. The view helpers walk a view's subtree or its
 * siblings, skip edit fields, and hand CrashGuard any error, returning null.
 */
package app.zaltero

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.text.format.DateUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import adtype.AdType
import app.ads.AdConfig
import app.analytics.DebugConfig
import com.privomex.sound.pranks.hilarious.effects.MyApp
import ads.AppContext
import crashguard.CrashGuard
import java.util.Locale
import org.json.JSONObject
import prefs.getPrefs
import prefs.putInt
import prefs.putLong
import app.config.ConfigCache as RemoteConfig
import viewtree.ViewTree

/**
 * Controls ad frequency limits using SharedPreferences and collects texts from views.
 */
class AdShowLimiter {
    /** SharedPreferences 读取 long */
    fun getLongPref(key: String, defaultValue: Long): Long {
        // Uses the same "chat_mate" name that getPrefsEditor defaults to, so values stored by
        // putLongPref are read back here.
        val pref = MyApp.getInstance().getSharedPreferences("chat_mate", Context.MODE_PRIVATE)
        return pref.getLong(key, defaultValue)
    }

    /** SharedPreferences 写入 long */
    fun putLongPref(key: String, value: Long) {
        // apply() writes asynchronously, unlike the commit() calls in recordAdShown.
        getPrefsEditor(MyApp.getInstance()).putLong(key, value).apply()
    }

    /**
     * Recurses depth first through the tree and returns null if CrashGuard flags this instance or
     * any step throws.
     */
    fun collectTexts(view: View): MutableList<String?>? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        try {
            val texts = ArrayList<String?>()
            // EditText extends TextView, so this check must come before the TextView branch to
            // keep typed input out of the result.
            if (view is EditText) {
                return texts
            }
            if (view is TextView) {
                val txt = view.text.toString()
                // Keeps texts of 1 to 99 characters; a 100-character label is dropped.
                if (txt.length > 0 && txt.length < 100) {
                    texts.add(txt.lowercase(Locale.getDefault()))
                }
                return texts
            } else {
                // A view that shows no text contributes only what its children yield.
                for (child in ViewTree.getChildren(view)) {
                    texts.addAll(collectTexts(child)!!)
                }
                return texts
            }
        } catch (t: Throwable) {
            CrashGuard.handle(t, this)
            return null
        }
    }

    companion object {
        /**
         * Shared instance that collectChildTexts recurses through and that matchesIndicators uses
         * as its crash-guard key.
         */
        @JvmField
        val INSTANCE: AdShowLimiter = AdShowLimiter()
        @JvmField
        val ALT_INSTANCE: AdShowLimiter = AdShowLimiter()

        /**
         * Plain concatenation, so a null name becomes "k_limitnull" followed by the type's string
         * form.
         */
        @JvmStatic
        fun limitKey(name: String?, adType: AdType): String {
            return "k_limit" + name + adType
        }

        @JvmStatic
        fun globalLimitKey(adType: AdType): String {
            return "k_gl_limit" + adType
        }

        /**
         * A missing time reads as 0, which DateUtils.isToday reports as not today, so a place
         * never shown counts as a new day.
         */
        @JvmStatic
        fun isNewDay(adId: String?, adType: AdType): Boolean {
            val timeKey = "k_time" + adId + adType
            val pref = AppContext.instance!!.getApplication()
                .getSharedPreferences("jjjffagName", Context.MODE_PRIVATE)
            return !DateUtils.isToday(pref.getLong(timeKey, 0))
        }

        @JvmStatic
        fun getShowCount(name: String?, adType: AdType): Int {
            // A stale count is not cleared, only ignored: 7 shows recorded yesterday read as 0
            // today until recordAdShown overwrites them.
            val isNewDay = isNewDay(name, adType)
            if (isNewDay) {
                return 0
            }
            val pref = AppContext.instance!!.getApplication()
                .getSharedPreferences("jjjffagName", Context.MODE_PRIVATE)
            return pref.getInt(limitKey(name, adType), 0)
        }

        @JvmStatic
        fun isNewGlobalDay(adType: AdType): Boolean {
            val timeKey = "k_gl_time" + adType
            val pref = AppContext.instance!!.getApplication()
                .getSharedPreferences("jjjffagName", Context.MODE_PRIVATE)
            return !DateUtils.isToday(pref.getLong(timeKey, 0))
        }

        @JvmStatic
        fun getGlobalShowCount(adType: AdType): Int {
            val isNewDay = isNewGlobalDay(adType)
            if (isNewDay) {
                return 0
            }
            val pref = AppContext.instance!!.getApplication()
                .getSharedPreferences("jjjffagName", Context.MODE_PRIVATE)
            return pref.getInt(globalLimitKey(adType), 0)
        }

        /**
         * Records that an ad has been shown, updating the show counts.
         */
        @JvmStatic
        fun recordAdShown(adPlace: String, adType: AdType) {
            // The per-place counter restarts at 1 on the first show of a day and is otherwise
            // incremented; commit() writes synchronously, so an immediate read sees the new value.
            val isNewDay = isNewDay(adPlace, adType)
            if (isNewDay) {
                val key = limitKey(adPlace, adType)
                val sharedPreferences = AppContext.instance!!.getApplication()
                    .getSharedPreferences("jjjffagName", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putInt(key, 1)
                editor.commit()
            } else {
                val key = limitKey(adPlace, adType)
                val context = AppContext.instance!!.getApplication()
                val count = context
                    .getSharedPreferences("jjjffagName", Context.MODE_PRIVATE).getInt(key, 0) + 1
                val sharedPreferences = context
                    .getSharedPreferences("jjjffagName", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putInt(key, count)
                editor.commit()
            }
            // Must follow the isNewDay check above; stamping first would make every show look
            // same-day, so the counter would never restart.
            val timeKey = "k_time" + adPlace + adType
            putLong(AppContext.instance!!.getApplication(), timeKey, System.currentTimeMillis())
            // The global counter follows the same reset-or-increment rule, then gets its own time
            // stamp.
            val isNewGlobalDay = isNewGlobalDay(adType)
            if (isNewGlobalDay) {
                putInt(AppContext.instance!!.getApplication(), globalLimitKey(adType), 1)
            } else {
                val application = AppContext.instance!!.getApplication()
                val key = globalLimitKey(adType)
                putInt(
                    application,
                    key,
                    getPrefs(application).getInt(key, 0) + 1
                )
            }
            val globalTimeKey = "k_gl_time" + adType
            putLong(AppContext.instance!!.getApplication(), globalTimeKey, System.currentTimeMillis())
            // Re-reads both counts after the writes, so the log shows the values the next
            // isOverLimit call will see.
            if (DebugConfig.enabled) {
                val dbg = "onAdShow: " + adPlace + ", " + adType + ", " + getShowCount(
                    adPlace,
                    adType
                ) + ", " + getGlobalShowCount(adType)
                if (DebugConfig.enabled) {
                    android.util.Log.d("LOLAds-limit", "" + dbg)
                }
            }
        }

        /**
         * Collects texts from the siblings of view, skipping view itself by identity; a view with
         * no parent gives an empty list.
         */
        @JvmStatic
        fun collectChildTexts(view: View?): MutableList<String?>? {
            if (CrashGuard.isCrashing(AdShowLimiter::class.java)) {
                return null
            }
            try {
                val texts = ArrayList<String?>()
                val parent = ViewTree.getParent(view)
                if (parent == null) {
                    return texts
                }
                for (child in ViewTree.getChildren(parent)) {
                    if (view !== child) {
                        texts.addAll(INSTANCE.collectTexts(child)!!)
                    }
                }
                return texts
            } catch (e: Throwable) {
                CrashGuard.handle(e, AdShowLimiter::class.java)
                return null
            }
        }

        /**
         * Gathers strings that describe the view itself rather than its displayed text: hint, tag,
         * content description and resource entry name.
         */
        @JvmStatic
        fun collectViewKeywords(view: View): MutableList<String?>? {
            if (CrashGuard.isCrashing(AdShowLimiter::class.java)) {
                return null
            }
            try {
                val texts = ArrayList<String>()
                texts.add(ViewTree.getHint(view))
                val tag = view.tag
                if (tag != null) {
                    texts.add(tag.toString())
                }
                val contentDesc = view.contentDescription
                if (contentDesc != null) {
                    texts.add(contentDesc.toString())
                }
                if (view.id != View.NO_ID) {
                    try {
                        // getResourceName returns "package:type/entry", so "app:id/buy_button"
                        // yields "buy_button"; an id without a resource name throws and is
                        // skipped.
                        val resourceName = view.resources.getResourceName(view.id)
                        val parts = resourceName.split("/".toRegex()).toTypedArray()
                        if (parts.size == 2) {
                            texts.add(parts[1])
                        }
                    } catch (e: Resources.NotFoundException) {
                    }
                }
                val normalized = ArrayList<String?>()
                for (text in texts) {
                    // Unlike collectTexts, a string of exactly 100 characters is still kept.
                    if (text.length > 0 && text.length <= 100) {
                        normalized.add(text.lowercase(Locale.getDefault()))
                    }
                }
                return normalized
            } catch (e: Throwable) {
                CrashGuard.handle(e, AdShowLimiter::class.java)
                return null
            }
        }

        /**
         * Returns true as soon as any indicator contains any key as a substring; indicator
         * "checkout_button" with key "checkout" matches, and empty lists give false.
         */
        @JvmStatic
        fun matchesIndicators(
            indicators: List<String>,
            keys: List<String>,
        ): Boolean {
            if (CrashGuard.isCrashing(AdShowLimiter::class.java)) {
                return false
            }
            try {
                for (indicator in indicators) {
                    // Each indicator is matched under the guard of the shared instance.
                    var matched = false
                    if (!CrashGuard.isCrashing(INSTANCE)) {
                        try {
                            for (key in keys) {
                                if (indicator.contains(key)) {
                                    matched = true
                                    break
                                }
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(e, INSTANCE)
                        }
                    }
                    if (matched) {
                        return true
                    }
                }
                return false
            } catch (e: Throwable) {
                CrashGuard.handle(e, AdShowLimiter::class.java)
                return false
            }
        }

        /**
         * Checks if the ad show limit has been exceeded for the given ad place and type.
         */
        @JvmStatic
        fun isOverLimit(adPlace: String, adType: AdType): Boolean {
            // 10000 stays the global cap when the setting lacks this type's key or reading it
            // throws, since the exception is swallowed.
            var globalLimit = 10000
            var limitMissing = false
            try {
                if (RemoteConfig.getJsonSetting("AD_SHOW_LIMIT") == null) {
                    limitMissing = true
                    if (DebugConfig.enabled) {
                        if (DebugConfig.enabled) {
                            android.util.Log.d("LOLAds-config", "AD_SHOW_LIMIT value is null" + "")
                        }
                    }
                } else {
                    val config: JSONObject? = RemoteConfig.getJsonSetting(
                        "AD_SHOW_LIMIT"
                    )
                    if (DebugConfig.enabled) {
                        val dbg = "AD_SHOW_LIMIT value: " + config
                        if (DebugConfig.enabled) {
                            android.util.Log.d("LOLAds-config", "" + dbg)
                        }
                    }
                    // Looked up by adType.key; a setting mapping that key to 3 gives a global cap
                    // of 3.
                    if (config!!.has(adType.key)) {
                        globalLimit = config.getInt(adType.key)
                    }
                }
            } catch (e: Exception) {
            }
            // No limit line is logged when the setting is absent.
            if (!limitMissing && DebugConfig.enabled) {
                val dbg = "limit: " + globalLimit + ", adtype: " + adType
                if (DebugConfig.enabled) {
                    android.util.Log.d("LOLAds-config", "" + dbg)
                }
            }

            // The global check runs first; with cap 3 and 3 shows today, this returns true without
            // parsing the placement config.
            val glCount = getGlobalShowCount(adType)
            if (glCount >= globalLimit) {
                if (DebugConfig.enabled) {
                    val dbg = "overGlobal: " + adType + ", count: " + glCount + ", limit: " + globalLimit
                    if (DebugConfig.enabled) {
                        android.util.Log.d("LOLAds-limit", "" + dbg)
                    }
                }
                return true
            }

            // The per-place cap comes from the placement's parsed config and is 10000 when that
            // config has no entry for this type.
            var limit = 10000
            val adConfig: AdConfig = com.facebook.internal.PlacementConfigParser.parse(adPlace)
            val showLimits = adConfig.showLimits
            if (showLimits.containsKey(adType)) {
                limit = showLimits.get(adType)!!
            }
            val count = getShowCount(adPlace, adType)
            // Because of >=, the cap is the number of shows allowed per day: a cap of 2 blocks the
            // third show.
            if (count >= limit) {
                if (DebugConfig.enabled) {
                    val dbg =
                        "overLimit: " + adPlace + ", " + adType + ", count: " + count + ", limit: " + limit
                    if (DebugConfig.enabled) {
                        android.util.Log.d("LOLAds-limit", "" + dbg)
                    }
                }
                return true
            }
            return false
        }

        /**
         * Defaults to the same file that getLongPref reads.
         */
        private fun getPrefsEditor(
            ctx: Context,
            name: String? = "chat_mate",
        ): SharedPreferences.Editor {
            return ctx.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
        }
    }
}
