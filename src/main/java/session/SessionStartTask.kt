package session

import guard.ErrorGuard

object SessionStartTask : Runnable {

    override fun run() {
        if (ErrorGuard.isObjectCrashing(this)) {
            return
        }

        try {
            if (ListUtils.currentSession == null) {
                ListUtils.currentSession = SessionInfo.load()
            }
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, this)
        }
    }
}
