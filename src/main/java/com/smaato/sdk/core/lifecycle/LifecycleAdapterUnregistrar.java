/*
 * Wraps a LifecycleAdapter so that a second pair of its static helpers can be passed as a Consumer
 * taking Lifecycle.Observer items.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

public final class LifecycleAdapterUnregistrar implements Consumer {
    public final int mode;
    public final LifecycleAdapter adapter;

    public LifecycleAdapterUnregistrar(LifecycleAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object object) {
        // Mode 0 forwards to d, and any other mode forwards to e. The item must be a
        // Lifecycle.Observer or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                LifecycleAdapter.d(this.adapter, (Lifecycle.Observer)object);
                return;
            default:
                LifecycleAdapter.e(this.adapter, (Lifecycle.Observer)object);
                return;
        }
    }
}
