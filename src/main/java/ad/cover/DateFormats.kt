package ad.cover

import java.text.DateFormat
import java.text.SimpleDateFormat

class DateFormats {
    companion object {
        val timestampFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
}
