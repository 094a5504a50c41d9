// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.util;

public class StateMachine {
    public interface Listener<S> {
        void onStateChanged(S from, S to, Metadata metadata);
    }
}
