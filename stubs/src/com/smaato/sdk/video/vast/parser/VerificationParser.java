// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;
import java.util.List;

public class VerificationParser {
    public static void addAttributeError(List l, Exception e) {}
    public static void addTagsError(List l, Exception e) {}
    public static void d(List a, List b, ParseResult r) {}
    public static void parseChildTag(RegistryXmlParser p, List a, List b, Verification.Builder v, String name) {}
}
