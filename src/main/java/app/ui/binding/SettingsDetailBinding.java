package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privomex.sound.pranks.hilarious.effects.view.MySpinner;

/**
 * Holds references to the views of one detailed settings layout, including five RelativeLayouts, a
 * spinner, a switch and a seek bar. All fields are final and non-null once constructed.
 */
public final class SettingsDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The toolbar is held as its own ToolbarBinding, so its child views are reached through that
     * object.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final RelativeLayout relativeLayout4;

    @NonNull
    public final RelativeLayout relativeLayout5;

    @NonNull
    public final MySpinner spinner;

    @NonNull
    public final SwitchCompat switchCompat;

    @NonNull
    public final TextView t;

    @NonNull
    public final TextView t1;

    @NonNull
    public final SeekBar seekBar;

    /**
     * Arguments are positional; long runs share a type (ImageView, RelativeLayout, TextView), so
     * the compiler cannot catch a swapped pair.
     */
    public SettingsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView otherImageView, @NonNull ImageView otherImageView2,
            @NonNull ToolbarBinding toolbarBinding, @NonNull ImageView imageView, @NonNull ImageView otherImageView3,
            @NonNull ImageView otherImageView4, @NonNull ImageView imageView8, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
            @NonNull RelativeLayout relativeLayout5, @NonNull MySpinner spinner, @NonNull SwitchCompat switchCompat,
            @NonNull TextView t, @NonNull TextView otherTextView, @NonNull TextView otherTextView2,
            @NonNull TextView otherTextView3, @NonNull TextView t1, @NonNull LinearLayout ll,
            @NonNull SeekBar seekBar, @NonNull RelativeLayout otherLayout) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.frameLayout = frameLayout;
        this.toolbarBinding = toolbarBinding;
        this.imageView = imageView;
        this.imageView8 = imageView8;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.spinner = spinner;
        this.switchCompat = switchCompat;
        this.t = t;
        this.t1 = t1;
        this.seekBar = seekBar;
    }

    /**
     * Returns the ConstraintLayout that encloses every other view here.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
