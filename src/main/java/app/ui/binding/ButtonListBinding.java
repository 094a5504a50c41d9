/*
 * Gives typed access to the views of the button_list layout, so callers do not have to look each
 * one up again. inflate builds the layout with no parent and passes the result to bind, which
 * casts the root and fills the final fields by resolving each child ID through BindingViews.find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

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

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to turn the root's XML layout
        // attributes into layout params, so the caller must add the root to a container before
        // those attributes apply.
        return bind(inflater.inflate(R.layout.button_list, null, false));
    }

    @NonNull
    public static ButtonListBinding bind(@NonNull View rootView) {
        // The fields and IDs differ in name: btn1 holds btnCreate, llRv holds llEmpty and rvList
        // holds list. The cast fails with ClassCastException unless the root is a FrameLayout.
        return new ButtonListBinding((FrameLayout) rootView, BindingViews.find(rootView, R.id.btnCreate),
                BindingViews.find(rootView, R.id.llEmpty), BindingViews.find(rootView, R.id.list));
    }
}
