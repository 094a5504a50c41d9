package model

import com.tordara.lib_room.entity.Sound

/**
 * Body of CategoryApi.getSounds: {"sounds": [{"source", "image", "isPremium"}, ...]}.
 */
data class SoundListResponse(val sounds: List<Sound>)
