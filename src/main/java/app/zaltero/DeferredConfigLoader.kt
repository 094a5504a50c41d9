package app.zaltero

import crashguard.CrashGuard
import sdk.SdkEnvironment

/**
 * Loads the rules into [ShowRule] and marks [ConfigLoader] as loaded,
 * unless the identifiers for the application context are flagged.
 */
object DeferredConfigLoader : Runnable {
    override fun run() {
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            val context = SdkEnvironment.getApplicationContext()
            val appSettings = com.facebook.internal.a_2.c(context)
            // Rules load only when no settings come back or their flag is false; otherwise the
            // registry keeps what it held and the loaded flag stays unset.
            if (!(appSettings != null && appSettings.e)) {
                ConfigLoader.loadRules(ConfigLoader)
                if (!CrashGuard.isCrashing(ConfigLoader::class.java)) {
                    try {
                        ConfigLoader.loaded = true
                    } catch (t: Throwable) {
                        CrashGuard.handle(t, ConfigLoader::class.java)
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handle(e, this)
        }
    }
}
