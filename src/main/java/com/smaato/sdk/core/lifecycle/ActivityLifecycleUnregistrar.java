/*
 * Exposes a second pair of ActivityLifecycle static helpers as a Consumer of Lifecycle.Observer
 * items, so a lifecycle and a mode can be handed around as one callback.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ActivityLifecycleUnregistrar implements Consumer {
    public final int mode;
    public final ActivityLifecycle lifecycle;

    public ActivityLifecycleUnregistrar(ActivityLifecycle lifecycle, int mode) {
        this.mode = mode;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void accept(Object object) {
        // Mode 0 reaches b, and any other value reaches d. A non-observer item fails its cast with
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ActivityLifecycle.b(this.lifecycle, (Lifecycle.Observer)object);
                return;
            default:
                ActivityLifecycle.d(this.lifecycle, (Lifecycle.Observer)object);
                return;
        }
    }
}
