/*
 * Gives typed access to the controls layout: a LinearLayout root with an included toolbar, four
 * icons, a play container and a text view. The toolbar gets its own binding, built inside bind
 * from the included view, so a caller reaches its back button, settings icon and title through
 * toolbarBinding. inflate may attach the new root to a parent before bind fills in the final
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

public final class ControlsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final TextView t;

    /**
     * Parameters are positional and several share a type, so the order of arguments in bind
     * decides which view ends up in which field.
     */
    public ControlsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarBinding,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
            @NonNull ImageView imageView5, @NonNull RelativeLayout rl3, @NonNull TextView t,
            @NonNull TextView otherTextView) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.rl3 = rl3;
        this.t = t;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params, but it is not attached yet; attaching is left to the
        // check below.
        View root = inflater.inflate(R.layout.controls, parent, false);
        // A null parent together with attachToParent set to true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlsBinding bind(@NonNull View rootView) {
        // ToolbarBinding.bind runs on the included view first, so a toolbar without its own
        // children, or one that is not a Toolbar, fails before any field here is set. After that,
        // imageView2 through imageView5 get iconOne, ivProgressBarPink, ivProgressBarPurple and
        // ivRefresh, rl3 gets rlPlay and t gets tvSave.
        return new ControlsBinding((LinearLayout) rootView,
                ToolbarBinding.bind(BindingViews.find(rootView, R.id.includeToolbar)),
                BindingViews.find(rootView, R.id.iconOne),
                BindingViews.find(rootView, R.id.ivProgressBarPink),
                BindingViews.find(rootView, R.id.ivProgressBarPurple),
                BindingViews.find(rootView, R.id.ivRefresh), BindingViews.find(rootView, R.id.rlPlay),
                BindingViews.find(rootView, R.id.tvSave), BindingViews.find(rootView, R.id.tvHint));
    }
}
