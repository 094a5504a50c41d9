// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.flow;

public interface Function1<T, R> {
    R apply(T t);
}
