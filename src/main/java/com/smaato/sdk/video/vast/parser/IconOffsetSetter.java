/*
 * Writes one parsed Icon attribute through Consumer. Type 0 sets the offset from a String, and any
 * other type sets the pixel ratio from a Float.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconOffsetSetter implements Consumer {
    // Selects which builder property accept() sets.
    public final int type;
    public final Icon.Builder builder;

    public IconOffsetSetter(Icon.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Because type is final, an instance always targets the same property, so setting the
        // other property takes a second instance.
        switch (this.type) {
            case 0:
                this.builder.setOffset((String) obj);
                return;
            default:
                this.builder.setPxRatio((Float) obj);
                return;
        }
    }
}
