/*
 * Lets an ActivityLifecycle take observers through a Consumer; accept casts each item to
 * Lifecycle.Observer and hands it, with the wrapped lifecycle, to a static ActivityLifecycle
 * helper.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ActivityLifecycleRegistrar implements Consumer {
    public final int mode;
    public final ActivityLifecycle lifecycle;

    public ActivityLifecycleRegistrar(ActivityLifecycle lifecycle, int mode) {
        this.mode = mode;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void accept(Object object) {
        // Mode 0 calls a, and every other mode calls e. An item that is not an observer throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ActivityLifecycle.a(this.lifecycle, (Lifecycle.Observer)object);
                return;
            default:
                ActivityLifecycle.e(this.lifecycle, (Lifecycle.Observer)object);
                return;
        }
    }
}
