package com.privomex.sound.pranks.hilarious.effects.activity

import com.tordara.lib_room.entity.Sound

// 将新保存的音效写入数据库
internal suspend fun EditSaveAct.saveSound(name: String, path: String, text: CharSequence) {
    val sound = Sound(null, name, path, false, text.toString(), null, false, System.currentTimeMillis(), true)
    // Suspends until the insert returns; any exception propagates to the caller.
    categoryRepository.insertSound(sound)
}
