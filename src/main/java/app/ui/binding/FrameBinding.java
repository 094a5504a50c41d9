package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two FrameLayouts: the root and an inner one held as ll.
 */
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
}
