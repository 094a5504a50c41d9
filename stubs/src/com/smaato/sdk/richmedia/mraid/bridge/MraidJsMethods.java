// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

public class MraidJsMethods {
    public static void l(BiConsumer c) {}
}
