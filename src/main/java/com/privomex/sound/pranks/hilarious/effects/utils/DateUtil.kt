/*
 * Holds one shared day/month/year hour:minute formatter that uses the default locale.
 */
package com.privomex.sound.pranks.hilarious.effects.utils

import java.text.DateFormat
import java.text.SimpleDateFormat

object DateUtil {
    val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
}
