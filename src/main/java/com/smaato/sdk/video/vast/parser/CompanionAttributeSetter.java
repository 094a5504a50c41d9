/*
 * Adapts Companion.Builder setters to the Consumer callback shape, so a parser can pass one parsed
 * attribute value to accept() and have it stored on the builder. The int fixed at construction
 * picks the setter, so this one class serves five properties.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionAttributeSetter implements Consumer {
    // Selects which builder property accept() sets.
    public final int type;
    public final Companion.Builder builder;

    public CompanionAttributeSetter(Companion.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Any type other than 0 to 3 sets the asset height. The value must match the chosen
        // setter, for example a Float for type 3, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                this.builder.setAltText((String) obj);
                return;
            case 1:
                this.builder.setId((String) obj);
                return;
            case 2:
                this.builder.setRenderingMode((String) obj);
                return;
            case 3:
                this.builder.setHeight((Float) obj);
                return;
            default:
                this.builder.setAssetHeight((Float) obj);
                return;
        }
    }
}
