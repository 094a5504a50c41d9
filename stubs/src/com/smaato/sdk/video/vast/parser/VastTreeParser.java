// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VastTreeParser {
    public static void addContentError(List l, Exception e) {}
    public static void addResult(List a, List b, ParseResult r) {}
    public static void addTagsError(List l, Exception e) {}
    public static void parseChildTag(RegistryXmlParser p, List a, List b, List c, String name) {}
}
