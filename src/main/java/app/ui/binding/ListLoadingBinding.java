/*
 * Gives typed access to the list_loading layout: an included toolbar, a network-error container, a
 * progress bar, a list and a retry text. bind first builds a ToolbarBinding from the included
 * view, then resolves the remaining children by ID and passes them to the constructor in order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

public final class ListLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView noResult;

    public ListLoadingBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbarBinding,
            @NonNull LinearLayout ll, @NonNull ProgressBar progressBar, @NonNull RecyclerView rv,
            @NonNull TextView noResult) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.ll = ll;
        this.progressBar = progressBar;
        this.rv = rv;
        this.noResult = noResult;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout attributes apply only after a container
        // adds the view.
        return bind(inflater.inflate(R.layout.list_loading, null, false));
    }

    @NonNull
    public static ListLoadingBinding bind(@NonNull View rootView) {
        // ll holds llNetworkError, progressBar holds pbProgressBar, rv holds list and noResult
        // holds tvRetry. If the included view lacks the toolbar's own children,
        // ToolbarBinding.bind throws before this binding is created.
        return new ListLoadingBinding((FrameLayout) rootView,
                ToolbarBinding.bind(BindingViews.find(rootView, R.id.includeToolbar)),
                BindingViews.find(rootView, R.id.llNetworkError),
                BindingViews.find(rootView, R.id.pbProgressBar), BindingViews.find(rootView, R.id.list),
                BindingViews.find(rootView, R.id.tvRetry));
    }
}
