/*
 * A binding for the splash layout. inflate builds the layout with no parent and hands it to bind,
 * which only casts the root to FrameLayout.
 */
package com.privomex.sound.pranks.hilarious.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privomex.sound.pranks.hilarious.effects.R;

/**
 * Binding of the splash layout, which has no views beyond its FrameLayout root.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivitySplashBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's own layout_ attributes are not turned into LayoutParams
        // here; the view gets them when it is attached, for example by setContentView.
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // A root of any other type fails with ClassCastException.
        return new ActivitySplashBinding((FrameLayout) rootView);
    }
}
