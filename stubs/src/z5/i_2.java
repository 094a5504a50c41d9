// Stand-in for the obfuscated FirebaseRemoteConfigSettings (z5.i_2) and its builder (b_2, field a:
// minimum fetch interval in seconds).
package z5;

public class i_2 {
    /**
     * Ignores builder; Firebase copies its interval.
     */
    public i_2(b_2 builder, Object unused) {
    }

    public static class b_2 {
        public long a;
    }
}
