/*
 * Sends named events to both Firebase Analytics and Flurry. logEvent obtains a FirebaseAnalytics
 * instance on first use and caches it in firebaseAnalytics. Each backend call sits in its own try
 * block, so a failure in one doesn't stop the other, and errors are silently discarded.
 * logAdFailEvent turns an ad position plus error code 4 into a fixed event name and forwards it to
 * logEvent.
 */
package com.privomex.sound.pranks.hilarious.effects.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.flurry.android.FlurryAgent
import com.google.firebase.analytics.FirebaseAnalytics
import o4.e_2
import u4.a_2

object AnalysisUtil {
    var firebaseAnalytics: FirebaseAnalytics? = null

    @SuppressLint("MissingPermission")
    fun logEvent(ctx: Context, eventName: String, map: Map<String, String>? = null) {
        try {
            if (firebaseAnalytics == null) {
                // 使用默认 Firebase 应用的共享实例
                if (a_2.a == null) {
                    // Double-checked locking on a_2.b ensures a concurrent first call creates the
                    // instance only once.
                    synchronized(a_2.b) {
                        if (a_2.a == null) {
                            val app = e_2.b()
                            app.a()
                            a_2.a = FirebaseAnalytics.getInstance(app.a)
                        }
                    }
                }
                // If a_2.a is still null here, the resulting exception is swallowed and
                // firebaseAnalytics stays null, so the next call tries again and Firebase logging
                // is skipped meanwhile.
                firebaseAnalytics = a_2.a!!
            }
        } catch (e: Exception) {
        }
        if (map != null) {
            val bundle = Bundle()
            try {
                val set: Set<Map.Entry<String, String>> = map.entries
                for (entry in set) {
                    val key = entry.key
                    val value = entry.value
                    // Pairs with an empty key or value are left out of the Firebase bundle only.
                    // For example, {"a":"", "b":"x"} yields a bundle holding just b, while Flurry
                    // below still receives both entries.
                    if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
                        bundle.putString(key, value)
                    }
                }
                if (firebaseAnalytics != null) {
                    firebaseAnalytics!!.logEvent(eventName, bundle)
                }
            } catch (e: Exception) {
            }
            try {
                FlurryAgent.logEvent(eventName, map)
            } catch (e: Exception) {
            }
        } else {
            try {
                if (firebaseAnalytics != null) {
                    firebaseAnalytics!!.logEvent(eventName, null)
                }
            } catch (e: Exception) {
            }
            try {
                FlurryAgent.logEvent(eventName)
            } catch (e: Exception) {
            }
        }
    }

    fun logAdFailEvent(context: Context, adPosition: String, errorCode: Int) {
        // Positions not listed here, and any error code other than 4, log nothing;
        // "inst_create_next" is matched explicitly but also does nothing.
        when (adPosition) {
            "inst_create_next" -> {}
            "inst_splash" -> if (errorCode == 4) {
                logEvent(context, "app_in_ad_fail", null)
            }

            "inst_into_play" -> if (errorCode == 4) {
                logEvent(context, "sounds_ad_fail", null)
            }

            "inst_into_play2" -> if (errorCode == 4) {
                logEvent(context, "favorite_item_inter_ad_fail", null)
            }

            "inst_exit_play2" -> if (errorCode == 4) {
                logEvent(context, "favorite_play_exit_ad_fail", null)
            }

            "inst_exit_sounds_list" -> if (errorCode == 4) {
                logEvent(context, "play_exit_ad_fail", null)
            }

            "inst_exit_edit" -> if (errorCode == 4) {
                logEvent(context, "save_exit_ad_fail", null)
            }
        }
    }
}
