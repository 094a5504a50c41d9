/*
 * Stores one parsed Icon attribute on an Icon.Builder through the Consumer interface. The
 * construction-time type selects the program (type 0), the height (type 1) or the y position (any
 * other value).
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconProgramSetter implements Consumer {
    // Selects which builder property accept() sets.
    public final int type;
    public final Icon.Builder builder;

    public IconProgramSetter(Icon.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Type 1 expects a Float, while type 0 and the default branch expect Strings. A mismatch
        // throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                this.builder.setProgram((String) obj);
                return;
            case 1:
                this.builder.setHeight((Float) obj);
                return;
            default:
                this.builder.setYPosition((String) obj);
                return;
        }
    }
}
