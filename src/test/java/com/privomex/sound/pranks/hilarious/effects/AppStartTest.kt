package com.privomex.sound.pranks.hilarious.effects

import com.privomex.sound.pranks.hilarious.effects.activity.NewMainAct
import com.privomex.sound.pranks.hilarious.effects.activity.SplashAct
import launcher.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Starts the app from the launcher; the user closes the splash ad with back. */
    private fun startToMain(): AppHost {
        val host = AppHost().launch()
        assertTrue(host.runUntil(15) {
            if (host.adOnTop) host.back()
            host.top is NewMainAct
        })
        return host
    }

    @Test
    fun launcherShowsSplashAdThenMainScreenWithFourTabs() {
        val host = startToMain()
        assertEquals(SplashAct::class.java.name, host.started.first())
        assertEquals(1, host.adScreens.size)
        val main = host.top as NewMainAct
        assertEquals(4, main.binding.tabLayout.tabCount)
        assertEquals(main.getString(R.string.title_home), main.binding.toolbarBinding.t1.text)
    }

    @Test
    fun secondPageChangesTitleAndShowsItsAd() {
        val host = startToMain()
        val main = host.top as NewMainAct
        host.runUntil(2)
        main.binding.viewPager.currentItem = 1
        host.settle()
        assertEquals(main.getString(R.string.title_tape), main.binding.toolbarBinding.t1.text)
        assertEquals(2, host.adScreens.size)
    }

    @Test
    fun returningFromBackgroundShowsSplashAgain() {
        val host = startToMain()
        host.backgroundAndReturn(5)
        assertTrue(host.top is SplashAct)
    }
}
