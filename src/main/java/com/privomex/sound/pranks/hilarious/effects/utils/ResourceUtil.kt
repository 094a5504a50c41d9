package com.privomex.sound.pranks.hilarious.effects.utils

/**
 * A Kotlin object, so there is one shared instance; it declares no members.
 */
object ResourceUtil {
}
