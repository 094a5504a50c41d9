/*
 * Holds a FrameLayout root with a container and a RecyclerView. It has no inflate or bind of its
 * own, so a caller must build it by passing views it has already located to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llRv;

    @NonNull
    public final RecyclerView rvList;

    /**
     * No lookup or cast happens here, so the caller is responsible for matching each argument to
     * the view it names.
     */
    public RecyclerListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llRv,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.llRv = llRv;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
