// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ViewableImpressionParser {
    public static void addAttributeError(List l, Exception e) {}
    public static void addTagsError(List l, Exception e) {}
}
