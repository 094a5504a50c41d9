// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package w2;

public class j_2 {
    public x2.d_2 c;
}
