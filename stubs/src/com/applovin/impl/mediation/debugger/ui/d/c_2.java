// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {}
