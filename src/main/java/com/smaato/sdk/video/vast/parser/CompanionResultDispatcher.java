/*
 * Forwards a ParseResult from a child-element parse to a static helper of one of several parsers,
 * together with a shared values list and errors list for that helper to fill. The type fixed at
 * construction picks the helper, so the same class serves companion resources, companion tracking,
 * icons, in-line ads, the VAST tree and wrappers.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

public final class CompanionResultDispatcher implements NonNullConsumer {
    // Selects which parser receives the parse result.
    public final int type;
    /**
     * Both lists are the objects the constructor received, so whatever the helpers add is visible
     * to the code that built this dispatcher.
     */
    public final List values;
    public final List errors;

    public CompanionResultDispatcher(List values, List errors, int type) {
        this.type = type;
        this.values = values;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        // Types 0 to 4 each select a named helper, while any other value, not just 5, goes to
        // WrapperParser.
        switch (this.type) {
            case 0:
                CompanionParser.addResourceResult(this.values, this.errors, (ParseResult) obj);
                return;
            case 1:
                CompanionParser.addTrackingResult(this.values, this.errors, (ParseResult) obj);
                return;
            case 2:
                IconParser.addResult(this.values, this.errors, (ParseResult) obj);
                return;
            case 3:
                InLineParser.addResult(this.values, this.errors, (ParseResult) obj);
                return;
            case 4:
                VastTreeParser.addResult(this.values, this.errors, (ParseResult) obj);
                return;
            default:
                WrapperParser.addResult(this.values, this.errors, (ParseResult) obj);
                return;
        }
    }
}
