/*
 * Hands a ParseResult to one of two InLineParser helpers, together with the shared InLine.Builder
 * and error list, as a NonNullConsumer callback. Type 0 applies the parsed creatives, and any
 * other type applies the ad system.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

public final class InLineResultDispatcher implements NonNullConsumer {
    // Selects which handler receives the parse result.
    public final int type;
    public final InLine.Builder builder;
    public final List errors;

    public InLineResultDispatcher(InLine.Builder builder, List errors, int type) {
        this.type = type;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        // Both helpers receive the same builder and errors list, so two dispatchers made from one
        // builder write into shared state.
        switch (this.type) {
            case 0:
                InLineParser.applyCreatives(this.builder, this.errors, (ParseResult) obj);
                return;
            default:
                InLineParser.applyAdSystem(this.builder, this.errors, (ParseResult) obj);
                return;
        }
    }
}
