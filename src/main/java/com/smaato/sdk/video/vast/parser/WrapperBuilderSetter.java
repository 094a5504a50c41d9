/*
 * Sets one parsed Wrapper attribute through Consumer. Type 0 stores allowMultipleAds from a
 * Boolean, and any other type stores the VAST ad tag URI from a String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class WrapperBuilderSetter implements Consumer {
    // Selects which builder property accept() sets.
    public final int type;
    public final Wrapper.Builder builder;

    public WrapperBuilderSetter(Wrapper.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // A Boolean reaching the default branch, or a String reaching type 0, throws
        // ClassCastException at the cast.
        switch (this.type) {
            case 0:
                this.builder.setAllowMultipleAds((Boolean) obj);
                return;
            default:
                this.builder.setVastAdTagUri((String) obj);
                return;
        }
    }
}
