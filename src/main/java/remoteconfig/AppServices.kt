/*
 * A process-wide holder built once, on first use of instance, by Kotlin's synchronized lazy.
 * Reading context before it is assigned throws UninitializedPropertyAccessException, and
 * remoteConfig stays null until assigned.
 */
package remoteconfig

import android.content.Context
import z5.d_2

/**
 * The app's remote-config holder: MyApp gives it the application context and the Firebase remote
 * config, and the completion listener (androidx.constraintlayout.core.state.ServerSettingSaver)
 * stores what the fetch activated.
 */
class AppServices {
    lateinit var context: Context
    var remoteConfig: d_2? = null

    companion object {
        val instance: AppServices by lazy { AppServices() }
    }
}
