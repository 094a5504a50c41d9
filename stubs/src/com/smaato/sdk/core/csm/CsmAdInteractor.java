// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.csm;

public class CsmAdInteractor {
    public interface Callback {
        void onImpressionTriggered();
    }
}
