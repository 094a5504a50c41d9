/*
 * Ad view configuration that gives the ad layout, the layout used when empty, and its label
 * string.
 */
package app.sound.ui

import app.ui.ViewConfig
import com.privomex.sound.pranks.hilarious.effects.R

class MusicListConfig: ViewConfig() {
    override fun getLayoutRes(): Int {
        return R.layout.layout_music_list
    }

    override fun getEmptyLayoutRes(): Int{
        return R.layout.listitem_empty_layout
    }

    override fun getLabel(): String {
        return "android_native_musicList"
    }
}
