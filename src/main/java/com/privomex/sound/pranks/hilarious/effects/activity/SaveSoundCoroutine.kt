/*
 * Builds a Sound stamped with the current epoch milliseconds and inserts it through
 * categoryRepository, with constructor arguments matched by position.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

import com.tordara.lib_room.entity.Sound

// 将新保存的音效写入数据库
internal suspend fun EditSaveAct.saveSound(name: String, path: String, icon: String?) {
    val sound = Sound(null, path, icon, false, name, null, false, System.currentTimeMillis(), true)
    categoryRepository.insertSound(sound)
}
