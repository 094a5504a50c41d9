// Stand-in for the obfuscated Firebase Analytics holder (u4.a_2): the shared instance and its lock.
package u4;

import com.google.firebase.analytics.FirebaseAnalytics;

public class a_2 {
    public static FirebaseAnalytics a;
    public static final Object b = new Object();
}
