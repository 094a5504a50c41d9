// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import java.util.HashMap;

public class VerificationResourceMapper {
    public static void a(HashMap m, Verification v, JavaScriptResource r) {}
}
