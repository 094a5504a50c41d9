/*
 * When attached to a ViewGroup, makes each ImageView child added later adjust its bounds and
 * stretch to fill them with FIT_XY.
 */
package ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class ImageFitListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            child.adjustViewBounds = true
            child.scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {}
}
