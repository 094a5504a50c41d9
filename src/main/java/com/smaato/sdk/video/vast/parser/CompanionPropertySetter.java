/*
 * Routes one parsed value into a Companion.Builder through the Consumer interface. The type chosen
 * at construction selects expanded width, API framework or pixel ratio.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionPropertySetter implements Consumer {
    // Selects which builder property accept() sets.
    public final int type;
    public final Companion.Builder builder;

    public CompanionPropertySetter(Companion.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Type 1 expects a String, and types 0 and default expect a Float, so a value of the wrong
        // class fails at the cast before anything is set.
        switch (this.type) {
            case 0:
                this.builder.setExpandedWidth((Float) obj);
                return;
            case 1:
                this.builder.setApiFramework((String) obj);
                return;
            default:
                this.builder.setPxRatio((Float) obj);
                return;
        }
    }
}
