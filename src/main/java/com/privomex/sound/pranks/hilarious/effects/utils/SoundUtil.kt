/*
 * Holds four fixed lists of six integer ids each, grouped as sound backgrounds, category icons,
 * card backgrounds and category list icons; valid positions run from 0 to 5.
 */
package com.privomex.sound.pranks.hilarious.effects.utils

object SoundUtil {
    val soundBackgrounds = listOf(
        2131231107,
        2131231108,
        2131231109,
        2131231110,
        2131231111,
        2131231112
    )

    val categoryIcons = listOf(
        2131231161,
        2131231162,
        2131231163,
        2131231164,
        2131231165,
        2131231166
    )

    val cardBackgrounds = listOf(
        2131231091,
        2131231092,
        2131231093,
        2131231094,
        2131231095,
        2131231096
    )

    val categoryListIcons = listOf(
        2131231114,
        2131231115,
        2131231116,
        2131231117,
        2131231118,
        2131231119
    )
}
