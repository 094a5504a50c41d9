/*
 * Gives typed access to the recycler_only layout, a FrameLayout that holds one RecyclerView.
 * inflate builds the layout with no parent, and bind casts the root and finds the list by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

public final class RecyclerOnlyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    public RecyclerOnlyBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is given, the root's XML layout attributes take effect only after a
        // container adds this view.
        return bind(inflater.inflate(R.layout.recycler_only, null, false));
    }

    @NonNull
    public static RecyclerOnlyBinding bind(@NonNull View rootView) {
        // rvList holds the child with ID list. The cast throws ClassCastException unless the root
        // is a FrameLayout.
        return new RecyclerOnlyBinding((FrameLayout) rootView, BindingViews.find(rootView, R.id.list));
    }
}
