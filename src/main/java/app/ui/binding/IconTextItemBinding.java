/*
 * Gives typed access to the icon_text_item layout: a FrameLayout root with left and right icons
 * and a title. inflate can build the view within a parent and attach it on request, and bind
 * resolves the three children by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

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

    @NonNull
    public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the parent lets the inflater produce matching layout params, while false defers
        // attaching to the check below.
        View root = inflater.inflate(R.layout.icon_text_item, parent, false);
        // Requesting attachment with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextItemBinding bind(@NonNull View rootView) {
        // im2 holds iconLeft, im3 holds iconRight and t3 holds titleText. The root must be a
        // FrameLayout or the cast throws.
        return new IconTextItemBinding((FrameLayout) rootView, BindingViews.find(rootView, R.id.iconLeft),
                BindingViews.find(rootView, R.id.iconRight), BindingViews.find(rootView, R.id.titleText));
    }
}
