// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T t);
}
