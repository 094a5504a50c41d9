// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.impl.sdk;

public class o_2 {}
