// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package text;

public class StringUtil {
    public static String concat(String a, String b) { return a + b; }
}
