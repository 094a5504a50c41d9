// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package y4;

public class b_2 {
    public a5.a_2 a;
    public Object b;
}
