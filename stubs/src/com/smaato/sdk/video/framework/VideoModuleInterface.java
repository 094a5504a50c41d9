// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiRegistry;

public class VideoModuleInterface {
    public static void B(DiRegistry r) {}
    public static void W(DiRegistry r) {}
}
