/*
 * Writes one parsed Wrapper value through Consumer. Types 0 and 1 set the Boolean flags for
 * following additional wrappers and falling back on no ad. Any other type sets the blocked ad
 * categories from a String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class WrapperFlagSetter implements Consumer {
    // Selects which builder property accept() sets.
    public final int type;
    public final Wrapper.Builder builder;

    public WrapperFlagSetter(Wrapper.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // The blocked categories value is passed on unchanged as one String; this class does no
        // splitting.
        switch (this.type) {
            case 0:
                this.builder.setFollowAdditionalWrappers((Boolean) obj);
                return;
            case 1:
                this.builder.setFallbackOnNoAd((Boolean) obj);
                return;
            default:
                this.builder.setBlockedAdCategories((String) obj);
                return;
        }
    }
}
