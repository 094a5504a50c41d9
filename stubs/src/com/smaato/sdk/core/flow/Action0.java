// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.flow;

public interface Action0 {
    void invoke();
}
