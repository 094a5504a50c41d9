// Stand-in for the obfuscated Facebook AttributionIdentifiers (a_2.c = identifiers of a context,
// e = limited ad tracking): none are read here.
package com.facebook.internal;

import android.content.Context;

public class a_2 {
    public boolean e;

    public static a_2 c(Context context) {
        return null;
    }
}
