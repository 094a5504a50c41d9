/*
 * Turns one category_list_item layout into typed view references. inflate builds the layout and
 * hands its root to bind, which finds the icon, number, title and thumb children by id and keeps
 * them with the LinearLayout root. A row adapter keeps the returned object and writes to its
 * public fields, and getRoot gives it the view to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

/**
 * Holds the views of one ranked category row: its number, a local icon, the remote image and the
 * name, under a LinearLayout root.
 */
public final class CategoryListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView number;

    @NonNull
    public final ImageView thumb;

    @NonNull
    public final TextView title;

    public CategoryListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView number, @NonNull TextView title, @NonNull ImageView thumb) {
        this.rootView = rootView;
        this.icon = icon;
        this.number = number;
        this.title = title;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so parent only supplies
        // LayoutParams and the view is added by hand below. Attaching with a null parent is not
        // allowed: addView would then throw NullPointerException.
        View root = inflater.inflate(R.layout.category_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryListItemBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor order, where title comes before thumb. A root that is
        // not a LinearLayout fails here with ClassCastException.
        return new CategoryListItemBinding((LinearLayout) rootView, BindingViews.find(rootView, R.id.icon),
                BindingViews.find(rootView, R.id.number), BindingViews.find(rootView, R.id.title),
                BindingViews.find(rootView, R.id.thumb));
    }
}
