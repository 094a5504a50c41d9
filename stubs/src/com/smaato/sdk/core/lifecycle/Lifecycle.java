// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.lifecycle;

public abstract class Lifecycle {
    public interface Observer {}
}
