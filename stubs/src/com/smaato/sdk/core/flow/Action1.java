// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.flow;

public interface Action1<T> {
    void invoke(T t);
}
