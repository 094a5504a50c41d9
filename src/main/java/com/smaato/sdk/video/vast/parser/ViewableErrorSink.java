/*
 * Feeds callback values into a shared raw List. It appends a List for types 0 and 4 and adds one
 * ParseError for type 1. For types 2, 3 and any other value it passes an Exception, with the list,
 * to a ViewableImpressionParser or WrapperParser error helper.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ViewableErrorSink implements Consumer {
    // Selects what accept() does with the received value.
    public final int type;
    public final List list;

    public ViewableErrorSink(List list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // Any value above 4 or below 0 reaches WrapperParser.addContentError, so those types all
        // expect an Exception.
        switch (this.type) {
            case 0:
                this.list.addAll((List) obj);
                return;
            case 1:
                this.list.add((ParseError) obj);
                return;
            case 2:
                ViewableImpressionParser.addAttributeError(this.list, (Exception) obj);
                return;
            case 3:
                ViewableImpressionParser.addTagsError(this.list, (Exception) obj);
                return;
            case 4:
                this.list.addAll((List) obj);
                return;
            default:
                WrapperParser.addContentError(this.list, (Exception) obj);
                return;
        }
    }
}
