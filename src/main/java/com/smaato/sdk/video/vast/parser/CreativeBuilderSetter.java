/*
 * Lets a parser store one parsed Creative attribute through the Consumer interface. Type 0 sets
 * the sequence from an Integer, and any other type sets the API framework from a String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

public final class CreativeBuilderSetter implements Consumer {
    // Selects which builder property accept() sets.
    public final int type;
    public final Creative.Builder builder;

    public CreativeBuilderSetter(Creative.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // For type 0 the value must be an Integer; a String there throws ClassCastException at the
        // cast.
        switch (this.type) {
            case 0:
                this.builder.setSequence((Integer) obj);
                return;
            default:
                this.builder.setApiFramework((String) obj);
                return;
        }
    }
}
