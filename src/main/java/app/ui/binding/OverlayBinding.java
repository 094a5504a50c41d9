/*
 * Gives typed access to the overlay layout: a RelativeLayout root with three icons, two texts and
 * a divider. inflate can attach the new view to a parent, and bind resolves each child by ID into
 * the final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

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

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params; the view is added to it by the next
        // check when requested.
        View root = inflater.inflate(R.layout.overlay, parent, false);
        // A null parent with attachToParent set to true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayBinding bind(@NonNull View rootView) {
        // imageView, imageView11 and imageView12 hold iconLeft, iconMiddle and iconRight, from
        // left to right. t1 holds subtitleText and t2 holds titleText. divider is typed as a plain
        // View, so any widget type with that ID fits the last parameter.
        return new OverlayBinding((RelativeLayout) rootView, BindingViews.find(rootView, R.id.iconLeft),
                BindingViews.find(rootView, R.id.iconMiddle), BindingViews.find(rootView, R.id.iconRight),
                BindingViews.find(rootView, R.id.subtitleText), BindingViews.find(rootView, R.id.titleText),
                BindingViews.find(rootView, R.id.divider));
    }
}
