/*
 * Empty internal singleton with no members or behavior at all.
 */
package com.privomex.sound.pranks.hilarious.effects.utils

internal object AnalysisAdState
