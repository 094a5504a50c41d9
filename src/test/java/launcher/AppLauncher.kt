/*
 * Drives AppHost from the launcher intent until the main screen is on top, then renders that
 * activity's decor view into an ARGB bitmap and saves it as a PNG.
 */
package launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would (README: "Start the app"): MyApp from the manifest, SplashAct
 * from the launcher intent; the splash runs its course, its ad screen is closed with back as a user
 * would, and the app lands on the main screen, whose screenshot goes to target/screen.png
 * (-Dscreen.out= changes it). Not a test: surefire's default includes skip this class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppLauncher {
    @Test
    fun start() {
        val host = AppHost().launch()
        // Each second the predicate presses back on any ad network screen on top, then reports
        // whether NewMainAct is on top. The result is not checked, so after 15 s without it the
        // screenshot shows whatever is on top.
        host.runUntil(15) {
            if (host.adOnTop) host.back()
            host.top.javaClass.simpleName == "NewMainAct"
        }
        // Three more looper seconds let work that the main screen posted with a delay run before
        // it is drawn.
        host.runUntil(3)
        val screen = host.top
        println("[launcher] screens opened: ${host.started.joinToString(" -> ") { it.substringAfterLast('.') }}")
        println("[launcher] showing: ${screen.javaClass.simpleName}")
        val decor = screen.window.decorView
        // The size comes from the last layout; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File(System.getProperty("screen.out") ?: "target/screen.png")
        // The parent folder of out must already exist, since the output stream does not create it;
        // PNG is lossless, so the quality of 100 is ignored.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[launcher] screenshot: ${out.absolutePath}")
    }
}
