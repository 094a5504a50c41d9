// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
