/*
 * Gives typed access to a Toolbar holding a back button, a settings icon and a title. Other
 * bindings build it from their included toolbar view. bind looks up each child in turn, and if any
 * is absent it throws an exception naming that child's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView imageViewSettings;

    @NonNull
    public final TextView t1;

    public ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
            @NonNull ImageView imageViewSettings, @NonNull TextView t1) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.imageViewSettings = imageViewSettings;
        this.t1 = t1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // id always holds the ID of the child about to be looked up, so when a lookup fails it
        // still holds the ID of the first missing child. For example, if the back button is found
        // but the settings icon is not, id holds the second constant when the exception is built.
        int id = 2131362173;
        ImageView backButton = ViewBindings.findChildViewById(rootView, 2131362173);
        if (backButton != null) {
            id = 2131362178;
            ImageView imageViewSettings = ViewBindings.findChildViewById(rootView, 2131362178);
            if (imageViewSettings != null) {
                id = 2131362753;
                TextView t1 = ViewBindings.findChildViewById(rootView, 2131362753);
                if (t1 != null) {
                    // This point is reached only when all three lookups returned non-null views.
                    // The cast also requires the root to be a Toolbar.
                    return new ToolbarBinding((Toolbar) rootView, backButton, imageViewSettings, t1);
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies the missing view by name rather than by number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
