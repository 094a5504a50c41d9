/*
 * Stores a parsed String on an Icon.Builder through Consumer, as the duration for type 0 or as the
 * API framework for any other type.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconTextSetter implements Consumer {
    // Selects which builder property accept() sets.
    public final int type;
    public final Icon.Builder builder;

    public IconTextSetter(Icon.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // The duration is handed over as the raw String; this class does not parse it into a time
        // value.
        switch (this.type) {
            case 0:
                this.builder.setDuration((String) obj);
                return;
            default:
                this.builder.setApiFramework((String) obj);
                return;
        }
    }
}
