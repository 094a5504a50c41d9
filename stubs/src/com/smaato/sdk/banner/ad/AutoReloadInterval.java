// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.banner.ad;

public enum AutoReloadInterval {}
