// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor c);
}
