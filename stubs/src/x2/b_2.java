// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package x2;

public class b_2 extends i_2 {
    public b_2(long id, q2.p_2 context, q2.l_2 event) {}
}
