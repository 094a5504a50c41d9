package session

import android.content.Context
import com.facebook.internal.FetchedAppSettingsManager
import guard.ErrorGuard
import sdk.SdkSettings

class SessionResumeTask(
    val timestamp: Long,
    val name: String,
    val appContext: Context
) : Runnable {

    override fun run() {
        if (ErrorGuard.isObjectCrashing(this)) {
            return
        }

        try {
            val lastMilli = SessionState.currentSession?.lastEventTime
            if (SessionState.currentSession == null) {
                SessionState.currentSession = SessionInfo(timestamp, null)
                SessionEventLogger.logSessionStart(name, null, SessionState.appId, appContext)
            } else if (lastMilli != null) {
                val delta = timestamp - lastMilli
                val appSettings =
                    FetchedAppSettingsManager.getAppSettingsWithoutQuery(SdkSettings.applicationId())

                if (delta > (appSettings?.sessionTimeoutInSeconds ?: 60) * 1000) {
                    SessionEventLogger.logSessionEnd(
                        name,
                        SessionState.currentSession,
                        SessionState.appId
                    )
                    SessionEventLogger.logSessionStart(name, null, SessionState.appId, appContext)
                    SessionState.currentSession = SessionInfo(
                        timestamp,
                        null
                    )
                } else if (delta > 1000) {
                    val session = SessionState.currentSession
                    if (session != null) {
                        session.interruptionCount++
                    }
                }
            }

            if (SessionState.currentSession != null) {
                SessionState.currentSession?.lastEventTime = timestamp
            }

            if (SessionState.currentSession != null) {
                SessionState.currentSession?.save()
            }
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, this)
        }
    }
}
