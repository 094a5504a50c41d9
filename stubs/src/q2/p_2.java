// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package q2;

public class p_2 {
    public n2.b_2 d() { return null; }
    public p_2 e(n2.b_2 priority) { return null; }
}
