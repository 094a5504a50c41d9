/*
 * Gives typed access to the settings_detail layout. It extends the plain settings screen with
 * previous and next images, left and right background containers, a timer container and a seek
 * bar. bind builds a ToolbarBinding from the included view, then resolves twenty-five child views
 * by ID and passes them, together with the root, as the constructor's twenty-six positional
 * arguments. The constructor keeps a subset in final fields, so which view a field holds depends
 * on the exact argument order in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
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
import com.privomex.sound.pranks.hilarious.effects.R;

public final class SettingsDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * Holds the view with ID ivPrevious.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Holds the view with ID play; ivNext and ivVolume fill the two ImageView slots between this
     * one and imageView.
     */
    @NonNull
    public final ImageView imageView8;

    /**
     * relativeLayout through relativeLayout5 hold, in order, rlBgCenter, rlBgLeft, rlBgRight,
     * rlPlay and rowOne.
     */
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

    /**
     * t holds tvCountDown and t1 holds tvTips. tvTimer, tvLoop and tvVolume occupy the three
     * TextView slots between them.
     */
    @NonNull
    public final TextView t;

    @NonNull
    public final TextView t1;

    @NonNull
    public final SeekBar seekBar;

    /**
     * There are twenty-six parameters with long runs of the same type, such as five
     * RelativeLayouts in a row and five TextViews. Inserting or dropping one without the matching
     * change in bind shifts every later view by one slot, and it still compiles.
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
        // iconLeft and iconRight come from the parameters otherImageView and otherImageView2, so
        // the fourth and fifth arguments decide them.
        this.iconLeft = otherImageView;
        this.iconRight = otherImageView2;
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout attributes wait until a container adds this
        // view.
        return bind(inflater.inflate(R.layout.settings_detail, null, false));
    }

    @NonNull
    public static SettingsDetailBinding bind(@NonNull View rootView) {
        // The ToolbarBinding is built before any other child is resolved, so a faulty included
        // toolbar throws first. The IDs then follow the constructor order, ending with llTimer in
        // the ll slot, seekBar and rlLoop.
        return new SettingsDetailBinding((ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.bgLottie), BindingViews.find(rootView, R.id.frameAd),
                BindingViews.find(rootView, R.id.iconLeft), BindingViews.find(rootView, R.id.iconRight),
                ToolbarBinding.bind(BindingViews.find(rootView, R.id.includeToolbar)),
                BindingViews.find(rootView, R.id.ivPrevious), BindingViews.find(rootView, R.id.ivNext),
                BindingViews.find(rootView, R.id.ivVolume), BindingViews.find(rootView, R.id.play),
                BindingViews.find(rootView, R.id.progressBar), BindingViews.find(rootView, R.id.rlBgCenter),
                BindingViews.find(rootView, R.id.rlBgLeft), BindingViews.find(rootView, R.id.rlBgRight),
                BindingViews.find(rootView, R.id.rlPlay), BindingViews.find(rootView, R.id.rowOne),
                BindingViews.find(rootView, R.id.spinner), BindingViews.find(rootView, R.id.toggleSwitch),
                BindingViews.find(rootView, R.id.tvCountDown), BindingViews.find(rootView, R.id.tvTimer),
                BindingViews.find(rootView, R.id.tvLoop), BindingViews.find(rootView, R.id.tvVolume),
                BindingViews.find(rootView, R.id.tvTips), BindingViews.find(rootView, R.id.llTimer),
                BindingViews.find(rootView, R.id.seekBar), BindingViews.find(rootView, R.id.rlLoop));
    }
}
