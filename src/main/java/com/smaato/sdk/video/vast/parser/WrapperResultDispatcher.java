/*
 * Delivers a child ParseResult to WrapperParser, with the shared Wrapper.Builder and errors list,
 * as a NonNullConsumer. Type 0 applies the ad system, and any other type applies creatives.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperResultDispatcher implements NonNullConsumer {
    // Selects which handler receives the parse result.
    public final int type;
    public final Wrapper.Builder builder;
    public final List errors;

    public WrapperResultDispatcher(Wrapper.Builder builder, List errors, int type) {
        this.type = type;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        // The mapping is the reverse of InLineResultDispatcher, where type 0 means creatives, so
        // check the constant before reusing it across the two.
        switch (this.type) {
            case 0:
                WrapperParser.applyAdSystem(this.builder, this.errors, (ParseResult) obj);
                return;
            default:
                WrapperParser.applyCreatives(this.builder, this.errors, (ParseResult) obj);
                return;
        }
    }
}
