// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package priority;

public class Priorities {
    public static n2.b_2 fromValue(int value) { return null; }
}
