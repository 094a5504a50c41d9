package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one item layout: two ImageViews and a TextView under a FrameLayout root.
 * Fields are final.
 */
public final class IconTextItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView im2;

    @NonNull
    public final ImageView im3;

    @NonNull
    public final TextView t3;

    public IconTextItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView im2, @NonNull ImageView im3,
            @NonNull TextView t3) {
        this.rootView = rootView;
        this.im2 = im2;
        this.im3 = im3;
        this.t3 = t3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
