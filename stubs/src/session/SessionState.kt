// Stand-in for Facebook SDK internals (renamed): compile-only, neutral bodies.
package session

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger

object SessionState {
    var currentSession: SessionInfo? = null
    val activityCount = AtomicInteger()
    var appId: String? = null
    val futureLock = Any()
    var pendingFuture: ScheduledFuture<*>? = null
    val executor: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }
    var lastResumeTime = 0L
}
