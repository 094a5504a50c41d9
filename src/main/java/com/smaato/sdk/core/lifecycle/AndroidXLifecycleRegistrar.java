/*
 * Adapts an AndroidXLifecycle to a Consumer; each accepted item is cast to Lifecycle.Observer and
 * passed, with the bound lifecycle, to one of two static AndroidXLifecycle helpers.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

public final class AndroidXLifecycleRegistrar implements Consumer {
    public final int mode;
    public final AndroidXLifecycle lifecycle;

    public AndroidXLifecycleRegistrar(AndroidXLifecycle lifecycle, int mode) {
        this.mode = mode;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void accept(Object object) {
        // Mode 0 selects a, and all other modes select e. The cast happens before the call, so a
        // wrong item type throws ClassCastException.
        switch (this.mode) {
            case 0:
                AndroidXLifecycle.a(this.lifecycle, (Lifecycle.Observer)object);
                return;
            default:
                AndroidXLifecycle.e(this.lifecycle, (Lifecycle.Observer)object);
                return;
        }
    }
}
