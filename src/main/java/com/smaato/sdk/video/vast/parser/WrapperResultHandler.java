/*
 * Forwards a ParseResult for two more Wrapper children to WrapperParser, with the shared builder
 * and errors list, as a NonNullConsumer. Type 0 goes to applyViewableImpression, and any other
 * type goes to applyAdVerifications.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperResultHandler implements NonNullConsumer {
    // Selects which handler receives the parse result.
    public final int type;
    public final Wrapper.Builder builder;
    /**
     * Both helpers receive this same errors list, so one list can gather problems from several
     * handlers built on it.
     */
    public final List errors;

    public WrapperResultHandler(Wrapper.Builder builder, List errors, int type) {
        this.type = type;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                WrapperParser.applyViewableImpression(this.builder, this.errors, (ParseResult) obj);
                return;
            default:
                WrapperParser.applyAdVerifications(this.builder, this.errors, (ParseResult) obj);
                return;
        }
    }
}
