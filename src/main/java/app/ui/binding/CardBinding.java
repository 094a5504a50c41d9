/*
 * Gives typed access to the card layout: a RelativeLayout root with a frame, two icons and two
 * texts. inflate can build the view inside a given parent and optionally attach it, then hands it
 * to bind, which resolves every child by ID into the final fields.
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

public final class CardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout ll1;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    public CardBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ll1, @NonNull ImageView imageView,
            @NonNull ImageView imageView1, @NonNull TextView t1, @NonNull TextView t2) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.t1 = t1;
        this.t2 = t2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit that container, while
        // false keeps the view detached. Attaching is done separately below, and only when the
        // caller asks for it.
        View root = inflater.inflate(R.layout.card, parent, false);
        // parent is marked nullable, but when attachToParent is true a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        // Arguments are matched to constructor parameters by position: ll1 gets frame, imageView
        // gets iconLeft, imageView1 gets iconRight, t1 gets subtitleText and t2 gets titleText.
        // Swapping two views of the same type would still compile but would bind the wrong views.
        return new CardBinding((RelativeLayout) rootView, BindingViews.find(rootView, R.id.frame),
                BindingViews.find(rootView, R.id.iconLeft), BindingViews.find(rootView, R.id.iconRight),
                BindingViews.find(rootView, R.id.subtitleText),
                BindingViews.find(rootView, R.id.titleText));
    }
}
