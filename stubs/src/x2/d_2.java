// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package x2;

public interface d_2 {
    Object E();
    void F(Iterable events);
    Iterable<q2.p_2> I();
    void K(q2.p_2 context, q2.l_2 event);
}
