// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    public interface Callback {
        void processCollapse();
        void processRestoreOriginalOrientation();
        void processVisibilityParamsCheck();
    }
    public static void k(Callback c) {}
    public static void r(Callback c) {}
}
