package session

import guard.ErrorGuard

object SessionStartTask : Runnable {

    override fun run() {
        if (ErrorGuard.isObjectCrashing(this)) {
            return
        }

        try {
            if (SessionState.currentSession == null) {
                SessionState.currentSession = SessionInfo.load()
            }
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, this)
        }
    }
}
