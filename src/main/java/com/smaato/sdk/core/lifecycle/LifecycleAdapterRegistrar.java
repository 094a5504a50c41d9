/*
 * Turns a LifecycleAdapter into a Consumer of Lifecycle.Observer items, and the mode picks which
 * static LifecycleAdapter helper receives each item together with the adapter.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

public final class LifecycleAdapterRegistrar implements Consumer {
    public final int mode;
    public final LifecycleAdapter adapter;

    public LifecycleAdapterRegistrar(LifecycleAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object object) {
        // Mode 0 calls b, and every other value calls f. A non-observer item throws
        // ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                LifecycleAdapter.b(this.adapter, (Lifecycle.Observer)object);
                return;
            default:
                LifecycleAdapter.f(this.adapter, (Lifecycle.Observer)object);
                return;
        }
    }
}
