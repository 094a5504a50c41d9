/*
 * Gives typed access to the tabs layout: a FrameLayout holding an included toolbar, a
 * network-error container, a progress bar, a MainTabLayout, a retry text and a ViewPager. bind
 * builds a ToolbarBinding from the included view, then resolves the other children by ID into the
 * final fields. Apart from the tab strip and the pager, it uses the same IDs as the list_loading
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.privomex.sound.pranks.hilarious.effects.view.MainTabLayout;
import com.privomex.sound.pranks.hilarious.effects.R;

public final class TabsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MainTabLayout tabLayout;

    @NonNull
    public final TextView noResult;

    @NonNull
    public final ViewPager viewPager;

    public TabsBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbarBinding,
            @NonNull LinearLayout ll, @NonNull ProgressBar progressBar, @NonNull MainTabLayout tabLayout,
            @NonNull TextView noResult, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.ll = ll;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.noResult = noResult;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout attributes apply only after a container
        // adds this view.
        return bind(inflater.inflate(R.layout.tabs, null, false));
    }

    @NonNull
    public static TabsBinding bind(@NonNull View rootView) {
        // ll holds llNetworkError, progressBar holds pbProgressBar, tabLayout holds tabLayout,
        // noResult holds tvRetry and viewPager holds pager. The tab view must be a MainTabLayout
        // and the pager a ViewPager for the generic lookups to match the parameter types.
        return new TabsBinding((FrameLayout) rootView,
                ToolbarBinding.bind(BindingViews.find(rootView, R.id.includeToolbar)),
                BindingViews.find(rootView, R.id.llNetworkError),
                BindingViews.find(rootView, R.id.pbProgressBar),
                BindingViews.find(rootView, R.id.tabLayout), BindingViews.find(rootView, R.id.tvRetry),
                BindingViews.find(rootView, R.id.pager));
    }
}
