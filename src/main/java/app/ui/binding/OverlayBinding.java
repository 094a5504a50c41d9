package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one overlay layout under a RelativeLayout root: three ImageViews, two
 * TextViews and a plain View.
 */
public final class OverlayBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view;

    public OverlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull TextView t1,
            @NonNull TextView t2, @NonNull View view) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.t1 = t1;
        this.t2 = t2;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
