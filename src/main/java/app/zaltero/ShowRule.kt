/*
 * Holds keyword rules parsed from a settings JSON in one shared registry, which ConfigLoader
 * clears and refills through loadRules. Rules are created only by loadRules.
 */
package app.zaltero

import androidx.annotation.RestrictTo
import crashguard.CrashGuard
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

/**
 * A rule read from the settings JSON: a key, its keyword list and a value.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class ShowRule private constructor(key: String?, keywords: List<String>, value: String) {
    private val key: String? = key
    private val keywords: List<String> = keywords
    private val value: String = value

    fun getKeywords(): MutableList<String?>? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        try {
            // Returns a copy, so callers can't alter the rule's keywords.
            return ArrayList(keywords)
        } catch (t: Throwable) {
            CrashGuard.handle(t, this)
            return null
        }
    }

    fun getKey(): String? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        try {
            return key
        } catch (t: Throwable) {
            CrashGuard.handle(t, this)
            return null
        }
    }

    companion object {
        /**
         * CopyOnWriteArraySet lets readers iterate a snapshot while a reload clears and refills
         * it. ShowRule does not override equals, so two rules with the same content are kept as
         * separate entries.
         */
        private val registry: MutableSet<ShowRule?>? = CopyOnWriteArraySet<ShowRule?>()

        @JvmStatic
        fun getRegistry(): MutableSet<ShowRule?>? {
            if (CrashGuard.isCrashing(ShowRule::class.java)) {
                return null
            }
            try {
                return registry
            } catch (t: Throwable) {
                CrashGuard.handle(t, ShowRule::class.java)
                return null
            }
        }

        /**
         * Adds a rule to the registry for each entry of the JSON object with a non-empty "k".
         */
        @JvmStatic
        fun loadRules(json: JSONObject?) {
            // {"email": {"k": "mail,e-mail", "v": "x"}} yields a rule with key "email", keywords
            // ["mail", "e-mail"] and value "x". Values that are not JSON objects are skipped.
            val keys: MutableIterator<String?> = json!!.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val rule = json.optJSONObject(key)
                if (rule != null) {
                    val keywordsStr = rule.optString("k")
                    val value = rule.optString("v")

                    // optString gives "" for a missing "k", so such entries are skipped. split
                    // does not trim, so "a, b" yields "a" and " b".
                    if (keywordsStr.length == 0) continue
                    getRegistry()!!.add(ShowRule(key, keywordsStr.split(","), value))
                }
            }
        }
    }
}
