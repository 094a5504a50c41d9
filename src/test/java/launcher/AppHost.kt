/*
 * Keeps a list of ActivityControllers as the back stack, last on top. settle() is the step all the
 * others go through: it runs due main-looper work, opens each activity queued on the
 * ShadowApplication, then closes the finishing ones. runUntil advances looper time, waitFor sleeps
 * real time, and back and backgroundAndReturn act on the top controller. launch must come first,
 * since top reads the last element.
 */
package launcher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.privomex.sound.pranks.hilarious.effects.activity.SplashAct
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * Plays the Android host's part under Robolectric, and no more: starts the launcher activity, starts
 * each activity the app asks for (pausing the one below), takes finished ones off the stack
 * (resuming the one below), and passes time on the main looper.
 */
class AppHost {
    /**
     * Only open adds to this list and only settle removes from it.
     */
    val stack = ArrayList<ActivityController<out Activity>>()

    /** Every activity started, in order (full class names). */
    val started = ArrayList<String>()

    /**
     * Throws NoSuchElementException while the stack is empty.
     */
    val top: Activity get() = stack.last().get()

    fun launch(): AppHost {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashAct::class.java)
        open(intent)
        return this
    }

    /** Runs the main looper for up to [seconds], a second at a time, until [done] holds. */
    fun runUntil(seconds: Int, done: () -> Boolean = { false }): Boolean {
        // Each round moves the looper clock on by one second so that delayed posts come due. done
        // is checked before every round and once after the last, so runUntil(15) checks it at most
        // 16 times and runUntil(0) just returns done().
        repeat(seconds) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            settle()
        }
        return done()
    }

    /**
     * Settles until [done] holds, for up to 10 s of wall-clock time: the app's network and database
     * work runs on real threads.
     */
    fun waitFor(done: () -> Boolean): Boolean {
        // 200 rounds with 50 ms sleeps give the 10 s; unlike runUntil it never moves the looper
        // clock, so only work that is already due runs.
        repeat(200) { settle(); if (done()) return true; Thread.sleep(50) }
        return done()
    }

    /** The ad networks' screens among those started. */
    val adScreens get() = started.filter { !it.startsWith("com.privomex") }

    /** True when the top screen is an ad network's. */
    val adOnTop get() = !top.javaClass.name.startsWith("com.privomex")

    /** The user presses back on the top screen. */
    fun back() {
        // If back finishes the top activity, the settle that follows pops it and resumes the one
        // below.
        top.onBackPressed()
        settle()
    }

    /** The user's finger on [view]: down by default, or [action]. */
    fun press(view: View, action: Int = MotionEvent.ACTION_DOWN) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))

    /**
     * The user leaves the app (home), then comes back to the screen on top. The app times this with
     * the wall clock, so the time away really passes.
     */
    fun backgroundAndReturn(awayMillis: Long) {
        val c = stack.last()
        c.pause().stop()
        Thread.sleep(awayMillis)
        // The looper clock is moved on by the same amount, so posts delayed while away come due
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(awayMillis, TimeUnit.MILLISECONDS)
        c.restart().resume()
        settle()
    }

    fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            // nextStartedActivity takes each intent off the queue, and opening one may start more,
            // so the loop drains the queue until it is empty.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            open(next)
        }
        // filter works on a copy, so removing from stack inside the loop is allowed.
        for (c in stack.filter { it.get().isFinishing }) {
            // Closing the top follows Android's order: pause it, restart and resume the one below,
            // then stop and destroy it.
            if (c === stack.last()) {
                stack.remove(c)
                c.pause()
                stack.lastOrNull()?.restart()?.resume()
                c.stop()
            } else {
                stack.remove(c) // already stopped when the screen above it opened
            }
            c.destroy()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val below = stack.lastOrNull()
        below?.pause()
        // An intent without an explicit component throws NullPointerException here at the !!
        // check.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val c = Robolectric.buildActivity(type, intent).setup()
        stack.add(c)
        started.add(type.name)
        // The old top stops only after setup has resumed the new one, matching Android's order
        // when a screen opens.
        below?.stop()
    }
}
