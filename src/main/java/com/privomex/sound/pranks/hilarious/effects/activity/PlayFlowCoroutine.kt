/*
 * Same read-then-invert pattern, keyed by the sound at currentIndex, which must lie within sounds
 * or the lookup throws.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

// 切换当前音效的收藏状态，然后刷新收藏显示
internal suspend fun PlayAct.toggleFavorite() {
    val isFavorite = repository.isFavorite(sounds[currentIndex]._id!!)
    repository.setFavorite(sounds[currentIndex]._id!!, !isFavorite)
    app.ui.sound.PlayRefreshFavoriteCoroutine(this).refresh()
}
