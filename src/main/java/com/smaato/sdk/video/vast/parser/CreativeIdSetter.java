/*
 * Stores a parsed String on a Creative.Builder through the Consumer interface, writing the id for
 * type 0 and the ad id for any other type.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

public final class CreativeIdSetter implements Consumer {
    // Selects which builder property accept() sets.
    public final int type;
    public final Creative.Builder builder;

    public CreativeIdSetter(Creative.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches cast to String, so a value of any other class throws ClassCastException
        // before any builder state changes.
        switch (this.type) {
            case 0:
                this.builder.setId((String) obj);
                return;
            default:
                this.builder.setAdId((String) obj);
                return;
        }
    }
}
