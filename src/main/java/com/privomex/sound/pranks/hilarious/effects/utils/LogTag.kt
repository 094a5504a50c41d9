/*
 * Empty public singleton that declares no members or behavior.
 */
package com.privomex.sound.pranks.hilarious.effects.utils

object LogTag
