// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T t);
}
