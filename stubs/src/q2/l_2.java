// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package q2;

public class l_2 {
    public static class a_2 {
        public a_2 a(String name, String value) { return this; }
        public l_2 b() { return null; }
    }
    public a_2 j() { return null; }
}
