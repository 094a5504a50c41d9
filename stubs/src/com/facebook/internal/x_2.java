// Stand-in for the obfuscated Facebook Utility (x_2.m = app name, none here; x_2.f = JSON array to
// strings).
package com.facebook.internal;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

public class x_2 {
    public static Object m(Context context) {
        return null;
    }

    public static List<String> f(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.optString(i));
        return list;
    }
}
