package session

import android.preference.PreferenceManager
import com.facebook.internal.FetchedAppSettingsManager
import guard.ErrorGuard
import java.util.concurrent.TimeUnit
import sdk.SdkSettings

class SessionEndTask(val timestamp: Long, val name: String) : Runnable {

    override fun run() {
        if (ErrorGuard.isObjectCrashing(this)) {
            return
        }

        try {
            if (SessionState.currentSession == null) {
                SessionState.currentSession = SessionInfo(timestamp, null)
            }
            if (SessionState.currentSession != null) {
                SessionState.currentSession?.lastEventTime = timestamp
            }


            if (SessionState.activityCount.get() <= 0) {
                // Ends the session if no activity comes back before the session timeout.
                val runnable = object : Runnable {
                    override fun run() {
                        if (ErrorGuard.isObjectCrashing(this)) {
                            return
                        }

                        try {
                            if (SessionState.currentSession == null) {
                                SessionState.currentSession = SessionInfo(timestamp, null)
                            }

                            if (SessionState.activityCount.get() <= 0) {
                                SessionEventLogger.logSessionEnd(
                                    name,
                                    SessionState.currentSession,
                                    SessionState.appId
                                )

                                val editor =
                                    PreferenceManager.getDefaultSharedPreferences(SdkSettings.applicationContext())
                                        .edit()

                                editor.remove(
                                    "com.facebook.appevents.SessionInfo.sessionStartTime"
                                )
                                editor.remove(
                                    "com.facebook.appevents.SessionInfo.sessionEndTime"
                                )
                                editor.remove("com.facebook.appevents.SessionInfo.interruptionCount")
                                editor.remove("com.facebook.appevents.SessionInfo.sessionId")
                                editor.apply()

                                val sourceAppEditor =
                                    PreferenceManager.getDefaultSharedPreferences(SdkSettings.applicationContext())
                                        .edit()

                                sourceAppEditor.remove(
                                    "com.facebook.appevents.SourceApplicationInfo"
                                            + ".callingApplicationPackage"
                                )

                                sourceAppEditor.remove(
                                    "com.facebook.appevents.SourceApplicationInfo"
                                            + "" + ".openedByApplink"
                                )

                                sourceAppEditor.apply()

                                SessionState.currentSession = null
                            }

                            synchronized(SessionState.futureLock) {
                                SessionState.pendingFuture = null
                            }
                        } catch (t: Throwable) {
                            ErrorGuard.handleThrowable(t, this)
                        }
                    }
                }

                synchronized(SessionState.futureLock) {
                    val appSettings =
                        FetchedAppSettingsManager.getAppSettingsWithoutQuery(SdkSettings.applicationId())

                    SessionState.pendingFuture =
                        SessionState.executor.schedule(
                            runnable, (appSettings?.sessionTimeoutInSeconds ?: 60).toLong(),
                            TimeUnit.SECONDS
                        )
                }
            }


            val interval =
                if (SessionState.lastResumeTime > 0) (timestamp - SessionState.lastResumeTime) / 1000 else 0L

            SessionLogger.logTimeSpent(name, interval)

            if (SessionState.currentSession != null) {
                SessionState.currentSession?.save()
            }
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, this)
        }
    }
}
