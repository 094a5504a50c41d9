// Stand-in for Facebook SDK internals (renamed): compile-only, neutral bodies.
package com.facebook.appevents;

public class d_2 {
    public String f;
}
