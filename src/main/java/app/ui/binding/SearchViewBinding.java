/*
 * Gives typed access to the search_view layout: a LinearLayout with a name field, an included
 * toolbar, icons, two containers and a save text. bind first builds a ToolbarBinding from the
 * included view, then resolves the other children by ID and passes them to the constructor by
 * position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

public final class SearchViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final TextView t;

    /**
     * The second and third ImageView parameters, otherImageView and imageView2, differ only in
     * position, so the field imageView2 receives whichever view is passed sixth, not the fifth
     * one.
     */
    public SearchViewBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull ToolbarBinding toolbarBinding, @NonNull ImageView imageView, @NonNull ImageView otherImageView,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout2, @NonNull TextView t) {
        this.rootView = rootView;
        this.editText = editText;
        this.toolbarBinding = toolbarBinding;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.t = t;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not applied until a container adds
        // the view.
        return bind(inflater.inflate(R.layout.search_view, null, false));
    }

    @NonNull
    public static SearchViewBinding bind(@NonNull View rootView) {
        // editText holds edtName and imageView holds ivAvatar. ivEdit takes the fifth slot,
        // imageView2 holds ivMusic and imageView3 holds micButton. relativeLayout holds rlEdit,
        // relativeLayout2 holds rlPlay and t holds tvSave.
        return new SearchViewBinding((LinearLayout) rootView, BindingViews.find(rootView, R.id.edtName),
                ToolbarBinding.bind(BindingViews.find(rootView, R.id.includeToolbar)),
                BindingViews.find(rootView, R.id.ivAvatar), BindingViews.find(rootView, R.id.ivEdit),
                BindingViews.find(rootView, R.id.ivMusic), BindingViews.find(rootView, R.id.micButton),
                BindingViews.find(rootView, R.id.rlEdit), BindingViews.find(rootView, R.id.rlPlay),
                BindingViews.find(rootView, R.id.tvSave));
    }
}
