/*
 * Sets grid span sizes, making whole rows at regular intervals.
 */
package app.category

import androidx.recyclerview.widget.GridLayoutManager

/** Every fifth item spans both grid columns. */
class CategorySpanLookup: GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Position 4 gives 5 % 5 = 0, so it spans two columns.
        val i = (position + 1) % 5
        return if (i == 0) {
            2
        } else {
            1
        }
    }

}
