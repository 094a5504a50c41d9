package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a button, a RecyclerView and the LinearLayout around it, under a FrameLayout root.
 * References are set once in the constructor.
 */
public final class ButtonListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatButton btn1;

    @NonNull
    public final LinearLayout llRv;

    @NonNull
    public final RecyclerView rvList;

    public ButtonListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btn1,
            @NonNull LinearLayout llRv, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.llRv = llRv;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
