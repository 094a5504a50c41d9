/*
 * Plain concatenation: format("home", ' ', "load", ':', "ok") gives "home load:ok".
 */
package app.ads

object LogFormat {
    /**
     * Log text "place action info": the three parts joined by the two separators.
     */
    fun format(place: String, sep1: Char, action: String, sep2: Char, info: String): String =
        place + sep1 + action + sep2 + info
}
