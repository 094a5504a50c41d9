/*
 * Gives typed access to the dialog layout: a FrameLayout root with a close icon and two side
 * containers. inflate builds the layout with no parent, and bind resolves the children by ID and
 * passes them to the constructor in order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

public final class DialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    public DialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView7,
            @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull TextView t1) {
        this.rootView = rootView;
        this.imageView7 = imageView7;
        this.llLeft = llLeft;
        this.llRight = llRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout attributes take effect only once a
        // container adds this view.
        return bind(inflater.inflate(R.layout.dialog, null, false));
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // imageView7 holds ivClose, llLeft holds leftContainer and llRight holds llRecord. tvTitle
        // fills the constructor's final TextView slot, so that slot must stay last to keep the
        // argument order aligned.
        return new DialogBinding((FrameLayout) rootView, BindingViews.find(rootView, R.id.ivClose),
                BindingViews.find(rootView, R.id.leftContainer), BindingViews.find(rootView, R.id.llRecord),
                BindingViews.find(rootView, R.id.tvTitle));
    }
}
