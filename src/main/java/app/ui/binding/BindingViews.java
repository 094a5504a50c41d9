/*
 * Static helper for view binding classes: it finds a view under a root by id, or throws with the
 * id's resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/**
 * The lookup each bind(View) here makes, as ToolbarBinding.bind does: a child view of the root by
 * id. A missing one throws a NullPointerException naming the id; one of another type than the
 * binding holds fails the cast at the caller with a ClassCastException.
 */
final class BindingViews {
    private BindingViews() {
    }

    @NonNull
    static <T extends View> T find(@NonNull View rootView, int id) {
        // Searches below the root, not the root itself; the result is cast to T without a check.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            return view;
        }
        // getResourceName turns the id into its "package:type/entry" form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
