/*
 * Reads the sound's stored favorite flag, writes its inverse, then refreshes; a null sound or id
 * throws.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

// 切换当前音效的收藏状态，然后刷新收藏显示
internal suspend fun Play2Act.toggleFavorite() {
    val isFavorite = soundRepository.isFavorite(sound!!._id!!)
    soundRepository.setFavorite(sound!!._id!!, !isFavorite)
    app.ui.sound.Play2RefreshFavoriteCoroutine(this).refresh()
}
