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
            val lastMilli = ListUtils.currentSession?.lastEventTime
            if (ListUtils.currentSession == null) {
                ListUtils.currentSession = SessionInfo(timestamp, null)
                StringResolver.logSessionStart(name, null, ListUtils.appId, appContext)
            } else if (lastMilli != null) {
                val delta = timestamp - lastMilli
                val appSettings =
                    FetchedAppSettingsManager.getAppSettingsWithoutQuery(SdkSettings.applicationId())

                if (delta > (appSettings?.sessionTimeoutInSeconds ?: 60) * 1000) {
                    StringResolver.logSessionEnd(
                        name,
                        ListUtils.currentSession,
                        ListUtils.appId
                    )
                    StringResolver.logSessionStart(name, null, ListUtils.appId, appContext)
                    ListUtils.currentSession = SessionInfo(
                        timestamp,
                        null
                    )
                } else if (delta > 1000) {
                    val session = ListUtils.currentSession
                    if (session != null) {
                        session.interruptionCount++
                    }
                }
            }

            if (ListUtils.currentSession != null) {
                ListUtils.currentSession?.lastEventTime = timestamp
            }

            if (ListUtils.currentSession != null) {
                ListUtils.currentSession?.save()
            }
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, this)
        }
    }
}
