// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.di;

public class DiConstructor {}
