// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Wrapper;
import java.util.List;

public class WrapperParser {
    public static void addAttributeError(List l, Exception e) {}
    public static void addContentError(List l, Exception e) {}
    public static void addResult(List a, List b, ParseResult r) {}
    public static void addTagsError(List l, Exception e) {}
    public static void applyAdSystem(Wrapper.Builder b, List l, ParseResult r) {}
    public static void applyAdVerifications(Wrapper.Builder b, List l, ParseResult r) {}
    public static void applyCreatives(Wrapper.Builder b, List l, ParseResult r) {}
    public static void applyViewableImpression(Wrapper.Builder b, List l, ParseResult r) {}
}
