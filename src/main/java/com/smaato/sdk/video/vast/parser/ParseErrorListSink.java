/*
 * Collects values pushed through the Consumer interface into one raw List. Depending on the type
 * given at construction, accept() adds a single item, appends a whole list, or passes an exception
 * to WrapperParser. The type therefore also decides what the list holds: ParseError, VastBeacon or
 * String items.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class ParseErrorListSink implements Consumer {
    // Selects what accept() does with the received value.
    public final int type;
    /**
     * This is a raw List, so element classes are not checked here; each list must be paired with a
     * type whose items match what callers later read from it.
     */
    public final List list;

    public ParseErrorListSink(List list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // Types 2, 4 and 7 expect a List and append all of it. Any value outside 0 to 9 treats the
        // value as an Exception and passes it, with the list, to WrapperParser.addAttributeError.
        switch (this.type) {
            case 0:
                this.list.add((ParseError) obj);
                return;
            case 1:
                this.list.add((ParseError) obj);
                return;
            case 2:
                this.list.addAll((List) obj);
                return;
            case 3:
                this.list.add((ParseError) obj);
                return;
            case 4:
                this.list.addAll((List) obj);
                return;
            case 5:
                this.list.add((VastBeacon) obj);
                return;
            case 6:
                this.list.add((String) obj);
                return;
            case 7:
                this.list.addAll((List) obj);
                return;
            case 8:
                this.list.add((ParseError) obj);
                return;
            case 9:
                this.list.add((ParseError) obj);
                return;
            default:
                WrapperParser.addAttributeError(this.list, (Exception) obj);
                return;
        }
    }
}
