// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
    public static class a_2 {}
}
