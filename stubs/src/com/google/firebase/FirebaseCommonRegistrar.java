// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String s) { return s; }
}
