/*
 * Drives AppHost through one user journey and asserts on what it records: the activities started
 * in order, the ad screens shown and the activity on top. Each wait for the main screen closes any
 * ad on top with back. settle follows each page change or start so the screens it causes exist
 * before the assertions.
 */
package com.privomex.sound.pranks.hilarious.effects

import android.content.Intent
import android.view.ViewGroup
import com.privomex.sound.pranks.hilarious.effects.activity.NewMainAct
import com.privomex.sound.pranks.hilarious.effects.activity.SoundAct
import com.privomex.sound.pranks.hilarious.effects.activity.SplashAct
import launcher.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One run of the app as a user starts it (the app's singletons live as long as the test JVM's
 * sandbox, so the journey is one test): launcher, splash ad closed with back, main screen, second
 * page, background and return; an ad click, background and return.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherSplashAdMainScreenPagesAndSplashOnReturn() {
        val host = AppHost().launch()
        assertTrue(host.runUntil(15) {
            // Backs out of whichever ad is shown, the splash ad included, until the main screen is
            // on top.
            if (host.adOnTop) host.back()
            host.top is NewMainAct
        })
        assertEquals(SplashAct::class.java.name, host.started.first())
        // Exactly one ad so far: the splash ad.
        assertEquals(1, host.adScreens.size)
        val main = host.top as NewMainAct
        assertEquals(4, main.binding.tabLayout.tabCount)
        assertEquals(main.getString(R.string.title_home), main.binding.toolbarBinding.t1.text)

        host.runUntil(2)
        main.binding.viewPager.currentItem = 1
        host.settle()
        assertEquals(main.getString(R.string.title_tape), main.binding.toolbarBinding.t1.text)
        // Turning to the second page shows one more ad screen, which the back below closes.
        assertEquals(2, host.adScreens.size)
        host.back()

        // The app is left for 1.5 seconds; on return the splash screen must be on top.
        host.backgroundAndReturn(1500)
        assertTrue(host.top is SplashAct)

        // Back on the main screen, an ad is clicked, the app left and opened again, the ad closed:
        // no splash, and none at the next screen opened over a second later.
        assertTrue(host.runUntil(15) {
            if (host.adOnTop) host.back()
            host.top is NewMainAct
        })
        host.runUntil(2)
        main.binding.viewPager.currentItem = 2
        host.settle()
        // Turning to the third page puts an ad on top, the one clicked next.
        assertTrue(host.adOnTop)
        // The click lands on the first child of the ad screen's content view.
        host.top.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        host.backgroundAndReturn(1500)
        host.back()
        assertTrue(host.top is NewMainAct)
        Thread.sleep(1200)
        // Started from the main activity with the category extras that SoundAct reads.
        main.startActivity(Intent(main, SoundAct::class.java).putExtra("category_id", "funny").putExtra("category_name", "Funny"))
        host.settle()
        assertTrue(host.top is SoundAct)
    }
}
