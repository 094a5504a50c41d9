package com.privomex.sound.pranks.hilarious.effects.utils

import androidx.annotation.StringRes
import com.privomex.sound.pranks.hilarious.effects.MyApp

/**
 * A Kotlin object, so there is one shared instance.
 */
object ResourceUtil {
    // Reads through the application, so it needs no activity (callers use it in field initialisers).
    fun getString(@StringRes id: Int): String = MyApp.getInstance().getString(id)
}
