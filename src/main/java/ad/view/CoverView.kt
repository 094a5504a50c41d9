package ad.view

import android.content.Context
import android.view.View
import app.analytics.DebugConfig

class CoverView(context: Context) : View(context) {
    init {
        if (DebugConfig.coverTintEnabled) {
            setBackgroundColor(context.resources.getColor(2131099737))
        }
    }
}
