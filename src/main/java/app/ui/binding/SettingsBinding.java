/*
 * Gives typed access to the settings layout: a ConstraintLayout holding an animation, an ad frame,
 * icons, an included toolbar, a spinner, a switch, texts and a volume seek bar. bind builds a
 * ToolbarBinding from the included view, then resolves twenty-one children in total by ID and
 * passes them to the constructor strictly by position. The constructor keeps a subset of them in
 * final fields, and in places field names do not match parameter names, so the field a view lands
 * in depends on the argument order in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class SettingsBinding implements ViewBinding {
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

    /**
     * Declared near the top, but set from the ninth constructor parameter, which comes after the
     * toolbar and the two images that follow it.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * Holds the view with ID ivVolume.
     */
    @NonNull
    public final ImageView imageBack;

    /**
     * Holds the view with ID play.
     */
    @NonNull
    public final ImageView imageCheck;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final MySpinner spinner;

    @NonNull
    public final SwitchCompat switchCompat;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final SeekBar seekBar;

    /**
     * There are twenty-one parameters, most of them sharing a type with their neighbours. Adding
     * or removing one means updating the matching argument in bind, or every view after it moves
     * into the wrong slot without a compile error.
     */
    public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView otherImageView, @NonNull ImageView otherImageView2,
            @NonNull ToolbarBinding toolbarBinding, @NonNull ImageView imageBack, @NonNull ImageView imageCheck,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
            @NonNull MySpinner spinner, @NonNull SwitchCompat switchCompat, @NonNull TextView textView,
            @NonNull TextView otherTextView, @NonNull TextView otherTextView2, @NonNull TextView otherTextView3,
            @NonNull TextView textView2, @NonNull SeekBar seekBar, @NonNull RelativeLayout otherLayout) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.frameLayout = frameLayout;
        // iconLeft and iconRight are filled from the parameters otherImageView and
        // otherImageView2, not from parameters with the same names.
        this.iconLeft = otherImageView;
        this.iconRight = otherImageView2;
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        this.imageBack = imageBack;
        this.imageCheck = imageCheck;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.spinner = spinner;
        this.switchCompat = switchCompat;
        this.textView = textView;
        this.textView2 = textView2;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout attributes apply only once a container adds
        // this view.
        return bind(inflater.inflate(R.layout.settings, null, false));
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // From the constructor's fields: relativeLayout, relativeLayout2 and relativeLayout3 hold
        // rlBgCenter, rlPlay and rlTimer, and switchCompat holds toggleSwitch. textView holds
        // tvCountDown, textView2 holds tvTips and seekBar holds volumeSeekBar. tvTimer, tvLoop and
        // tvVolume fill the three slots between textView and textView2, and rlLoop fills the final
        // slot.
        return new SettingsBinding((ConstraintLayout) rootView, BindingViews.find(rootView, R.id.bgLottie),
                BindingViews.find(rootView, R.id.frameAd), BindingViews.find(rootView, R.id.iconLeft),
                BindingViews.find(rootView, R.id.iconRight),
                ToolbarBinding.bind(BindingViews.find(rootView, R.id.includeToolbar)),
                BindingViews.find(rootView, R.id.ivVolume), BindingViews.find(rootView, R.id.play),
                BindingViews.find(rootView, R.id.progressBar), BindingViews.find(rootView, R.id.rlBgCenter),
                BindingViews.find(rootView, R.id.rlPlay), BindingViews.find(rootView, R.id.rlTimer),
                BindingViews.find(rootView, R.id.spinner), BindingViews.find(rootView, R.id.toggleSwitch),
                BindingViews.find(rootView, R.id.tvCountDown), BindingViews.find(rootView, R.id.tvTimer),
                BindingViews.find(rootView, R.id.tvLoop), BindingViews.find(rootView, R.id.tvVolume),
                BindingViews.find(rootView, R.id.tvTips), BindingViews.find(rootView, R.id.volumeSeekBar),
                BindingViews.find(rootView, R.id.rlLoop));
    }
}
