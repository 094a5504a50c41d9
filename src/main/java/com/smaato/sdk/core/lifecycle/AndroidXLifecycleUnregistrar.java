/*
 * Binds an AndroidXLifecycle and a mode into a Consumer whose accept forwards each
 * Lifecycle.Observer item to a static helper on that class.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

public final class AndroidXLifecycleUnregistrar implements Consumer {
    public final int mode;
    public final AndroidXLifecycle lifecycle;

    public AndroidXLifecycleUnregistrar(AndroidXLifecycle lifecycle, int mode) {
        this.mode = mode;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void accept(Object object) {
        // Mode 0 calls b, and any other mode calls c. An item of another type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                AndroidXLifecycle.b(this.lifecycle, (Lifecycle.Observer)object);
                return;
            default:
                AndroidXLifecycle.c(this.lifecycle, (Lifecycle.Observer)object);
                return;
        }
    }
}
