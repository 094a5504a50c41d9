/*
 * Gives typed access to the grid_item layout, a LinearLayout that holds three rows plus a
 * RecyclerView. Each row has the same four views: a background image, a row container, an image
 * and a text. inflate builds the layout with no parent, and bind resolves all thirteen children by
 * ID and passes them to the constructor in a fixed order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

public final class GridItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView im1;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final ImageView imageVew9;

    @NonNull
    public final TextView t5;

    @NonNull
    public final RecyclerView grid1;

    @NonNull
    public final ImageView im2;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final ImageView im3;

    @NonNull
    public final TextView t6;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final ImageView im4;

    @NonNull
    public final TextView t7;

    /**
     * The fourteen parameters are matched only by position, and many share a type, so the argument
     * order in bind must follow this list exactly. A swapped pair of ImageViews would compile but
     * show the images in the wrong places.
     */
    public GridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView im1, @NonNull LinearLayout ll1,
            @NonNull ImageView imageVew9, @NonNull TextView t5, @NonNull RecyclerView grid1, @NonNull ImageView im2,
            @NonNull LinearLayout ll2, @NonNull ImageView im3, @NonNull TextView t6, @NonNull ImageView imageView10,
            @NonNull LinearLayout ll3, @NonNull ImageView im4, @NonNull TextView t7) {
        this.rootView = rootView;
        this.im1 = im1;
        this.ll1 = ll1;
        this.imageVew9 = imageVew9;
        this.t5 = t5;
        this.grid1 = grid1;
        this.im2 = im2;
        this.ll2 = ll2;
        this.im3 = im3;
        this.t6 = t6;
        this.imageView10 = imageView10;
        this.ll3 = ll3;
        this.im4 = im4;
        this.t7 = t7;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes do not become layout params until a
        // container adds this view.
        return bind(inflater.inflate(R.layout.grid_item, null, false));
    }

    @NonNull
    public static GridItemBinding bind(@NonNull View rootView) {
        // The order follows the rows. im1, ll1, imageVew9 and t5 get firstBg, rowOne, firstImg and
        // firstTv, and grid1 gets list. im2, ll2, im3 and t6 take the four second-row IDs.
        // imageView10, ll3, im4 and t7 take the four third-row IDs, ending with thirdTV.
        return new GridItemBinding((LinearLayout) rootView, BindingViews.find(rootView, R.id.firstBg),
                BindingViews.find(rootView, R.id.rowOne), BindingViews.find(rootView, R.id.firstImg),
                BindingViews.find(rootView, R.id.firstTv), BindingViews.find(rootView, R.id.list),
                BindingViews.find(rootView, R.id.secondBg), BindingViews.find(rootView, R.id.rowTwo),
                BindingViews.find(rootView, R.id.secondImg), BindingViews.find(rootView, R.id.secondTv),
                BindingViews.find(rootView, R.id.thirdBg), BindingViews.find(rootView, R.id.rowThree),
                BindingViews.find(rootView, R.id.thirdImg), BindingViews.find(rootView, R.id.thirdTV));
    }
}
