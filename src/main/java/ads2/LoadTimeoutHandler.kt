/*
 * Runs on the given looper and drives AdInstanceLoader with two messages. msgWait starts a fresh
 * polling round with curIndex at -1 and posts itself again every cycleInterval. msgTimeout gives
 * up on the slot in flight and calls loadNext.
 */
package ads2

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import app.analytics.DebugConfig

internal class LoadTimeoutHandler(
    private val loader: AdInstanceLoader,
    looper: Looper
) : android.os.Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == loader.msgWait) {
            if (DebugConfig.isDebug) Log.d("LOLAds-inst", "${loader.place} load 第 " + loader.loadCount.get() + " 轮询请求, 时间间隔: " + loader.mConfig.cycleInterval)
            try {
                // 重置 Max 组件
                loader.maxInterstitial = null
                // 重置索引
                loader.curIndex.set(-1)
                loader.loadCount.getAndIncrement()
                // Clears a timeout left over from the previous round so it cannot fire during the
                // new round.
                loader.handler?.removeMessages(loader.msgTimeout)
                loader.loadNext()
            } catch (e: Exception) {
                if (DebugConfig.isDebug) {
                    Log.e("LOLAds-inst", "error: " + if (e.message != null) e.message else e.toString() + "")
                    Log.d("LOLAds-inst", "error: " + if (e.message != null) e.message else e.toString() + "")
                }
                e.printStackTrace()
            }
            // Rescheduled outside the try, so an exception in one round still leaves the next
            // round posted. The remove call keeps only one wait message pending.
            loader.handler?.removeMessages(loader.msgWait)
            loader.handler?.sendEmptyMessageDelayed(loader.msgWait, loader.mConfig.cycleInterval)
        } else if (msg.what == loader.msgTimeout) {
            // 超时处理
            if (DebugConfig.isDebug) Log.d("LOLAds-inst", "${loader.place} load mCurPriorIndex: " + loader.curIndex.get() + " 的广告请求超时")
            // Unlike the wait branch, this branch does not post itself again, so each timeout
            // message acts once.
            loader.handler?.removeMessages(loader.msgTimeout)
            loader.loadNext()
        }
    }
}
