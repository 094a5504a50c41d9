/*
 * Gives typed access to the frame layout: a FrameLayout root that wraps a single inner
 * FrameLayout. inflate optionally attaches the root to a parent, and bind fills the two fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

public final class FrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout ll;

    public FrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ll) {
        this.rootView = rootView;
        this.ll = ll;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it by the next check
        // when requested.
        View root = inflater.inflate(R.layout.frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        // The field ll holds the child with ID frame. Both the root and the child must be
        // FrameLayouts.
        return new FrameBinding((FrameLayout) rootView, BindingViews.find(rootView, R.id.frame));
    }
}
