/*
 * Adds no behaviour to the Material TabLayout. Only the context-and-attributes constructor exists,
 * which is the one the layout inflater calls.
 */
package com.privomex.sound.pranks.hilarious.effects.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The main screen's tab bar: a Material TabLayout that NewMainAct sets up with its ViewPager and
 * gives each tab a custom view.
 */
public class MainTabLayout extends TabLayout {
    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
