// Stand-in for Facebook SDK internals (renamed): compile-only, neutral bodies.
package session

import android.content.Context

object SessionEventLogger {
    fun logSessionStart(activityName: String, sourceInfo: Any?, appId: String?, context: Context) {}

    fun logSessionEnd(activityName: String, session: SessionInfo?, appId: String?) {}
}
