// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T t);
}
