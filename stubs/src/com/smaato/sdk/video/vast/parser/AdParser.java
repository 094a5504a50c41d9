// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;
import java.util.List;

public class AdParser {
    public static void d(Ad.Builder b, List l, ParseResult r) {}
}
