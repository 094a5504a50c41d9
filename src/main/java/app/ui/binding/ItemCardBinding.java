/*
 * Gives typed access to the item_card layout: a FrameLayout root with an icon, a row container and
 * a title. inflate builds the view against an optional parent and attaches it only when asked, and
 * bind casts the root and resolves the three children by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout ll;

    @NonNull
    public final TextView t1;

    public ItemCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull RelativeLayout ll, @NonNull TextView t1) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ll = ll;
        this.t1 = t1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params for the root, and attaching is left to the next check.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        // imageView holds icon, ll holds row, which must be a RelativeLayout even though it shares
        // a prefix with LinearLayout fields elsewhere, and t1 holds titleText.
        return new ItemCardBinding((FrameLayout) rootView, BindingViews.find(rootView, R.id.icon),
                BindingViews.find(rootView, R.id.row), BindingViews.find(rootView, R.id.titleText));
    }
}
