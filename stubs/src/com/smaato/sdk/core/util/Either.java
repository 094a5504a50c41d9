// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.util;

public class Either {}
