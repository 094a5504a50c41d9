// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.ad;

public enum AdFormat {}
