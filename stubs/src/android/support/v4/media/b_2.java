// Stand-in for an R8 string-concatenation helper of the shrunk SDK code: compile-only.
package android.support.v4.media;

public class b_2 {
    public static String f(Object a, char b, String c, char d, String e) { return "" + a + b + c + d + e; }
}
