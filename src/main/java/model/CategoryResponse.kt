package model

import com.tordara.lib_room.entity.Category

/**
 * Body of CategoryApi.getCategories: {"categories": [{"id", "name", "icon"}, ...]}.
 */
data class CategoryResponse(val categories: List<Category>)
