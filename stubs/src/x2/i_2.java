// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package x2;

public abstract class i_2 {
    public q2.l_2 a() { return null; }
    public long b() { return 0; }
    public q2.p_2 c() { return null; }
}
