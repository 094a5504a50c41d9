/*
 * Gathers values and errors from parser callbacks into one raw List shared with whoever built the
 * sink. Depending on the construction-time type, accept() adds one ParseError, VastBeacon or
 * String, appends a List, or passes an Exception with the list to an error helper of
 * UniversalAdIdParser, VastTreeParser, VerificationParser, VideoClicksParser or WrapperParser.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class ParseErrorSink implements Consumer {
    // Selects what accept() does with the received value.
    public final int type;
    /**
     * This is the list the constructor received, so everything accept() adds is visible to the
     * caller that supplied it.
     */
    public final List list;

    public ParseErrorSink(List list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // Types 1, 2, 3, 4, 6, 7 and 13 expect an Exception. Types 5, 11 and any value outside 0
        // to 14 expect a List. Types 0 and 12 expect a ParseError, 8 a VastBeacon, and 9, 10 and
        // 14 a String. A value of the wrong class throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                this.list.add((ParseError) obj);
                return;
            case 1:
                UniversalAdIdParser.addParseError(this.list, (Exception) obj);
                return;
            case 2:
                VastTreeParser.addTagsError(this.list, (Exception) obj);
                return;
            case 3:
                VastTreeParser.addContentError(this.list, (Exception) obj);
                return;
            case 4:
                VerificationParser.addAttributeError(this.list, (Exception) obj);
                return;
            case 5:
                this.list.addAll((List) obj);
                return;
            case 6:
                VerificationParser.addTagsError(this.list, (Exception) obj);
                return;
            case 7:
                VideoClicksParser.addParseError(this.list, (Exception) obj);
                return;
            case 8:
                this.list.add((VastBeacon) obj);
                return;
            case 9:
                this.list.add((String) obj);
                return;
            case 10:
                this.list.add((String) obj);
                return;
            case 11:
                this.list.addAll((List) obj);
                return;
            case 12:
                this.list.add((ParseError) obj);
                return;
            case 13:
                WrapperParser.addTagsError(this.list, (Exception) obj);
                return;
            case 14:
                this.list.add((String) obj);
                return;
            default:
                this.list.addAll((List) obj);
                return;
        }
    }
}
