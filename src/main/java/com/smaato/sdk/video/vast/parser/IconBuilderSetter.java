/*
 * Passes one parsed Icon attribute into an Icon.Builder through Consumer. Type 0 sets the width
 * from a Float, and any other type sets the x position from a String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconBuilderSetter implements Consumer {
    // Selects which builder property accept() sets.
    public final int type;
    public final Icon.Builder builder;

    public IconBuilderSetter(Icon.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // If the value's class does not suit the chosen branch, the cast throws ClassCastException
        // and the builder is left unchanged.
        switch (this.type) {
            case 0:
                this.builder.setWidth((Float) obj);
                return;
            default:
                this.builder.setXPosition((String) obj);
                return;
        }
    }
}
