// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
