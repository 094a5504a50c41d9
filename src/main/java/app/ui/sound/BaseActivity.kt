package app.ui.sound

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.zaltero.AdShowLimiter
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.activity.SplashAct

/**
 * Subclasses supply the content view and fill the hooks, which run once per onCreate in the order
 * shown.
 */
abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntentData()
        // The content view is set before initViews so that subclasses can look up their views
        // there.
        setContentView(createContentView())
        initViews()
        initListeners()
        afterInitView()
        initContent()
        initData()
        initAfterLoad()
    }

    abstract fun createContentView(): View?

    open fun initIntentData() {
    }

    open fun initViews() {

    }

    open fun initListeners() {

    }

    open fun afterInitView() {
    }

    open fun initContent() {
    }

    open fun initData() {

    }

    open fun initAfterLoad() {
    }

    override fun onStart() {
        super.onStart()
        val interval = 1000L
        // A missing pref reads as 0, so on a first start the elapsed time is large and the splash
        // check can pass. Example: last active 400 ms ago gives activeRecently = true, and nothing
        // happens.
        val activeElapsed = System.currentTimeMillis() - AdShowLimiter.ALT_INSTANCE.getLongPref("last_active_milli", 0L)
        val clickElapsed = System.currentTimeMillis() - AdShowLimiter.ALT_INSTANCE.getLongPref("last_ad_clicked_at", 0L)
        val activeRecently = interval > activeElapsed
        val clickedRecently = interval > clickElapsed
        Log.d("splash_show_up","间隔时间判断[${activeRecently}|${clickedRecently}] ${activeElapsed / interval} / ${clickElapsed / interval}")
        // 1s内切换页面不展示
        // The start that follows a return decides, so initialized is cleared whatever it decides.
        if (MyApp.getInstance().initialized.getAndSet(false) && !activeRecently) {
            Log.d("splash_show_up","show splash! - $localClassName")
            // The time is refreshed only when this branch runs, so a start within one second of it
            // is skipped.
            AdShowLimiter.ALT_INSTANCE.putLongPref("last_active_milli", System.currentTimeMillis())
            if (!clickedRecently && !MyApp.getInstance().pending.get()) {
                startActivity(Intent(this, SplashAct::class.java))
                return
            }
        }
    }
}
