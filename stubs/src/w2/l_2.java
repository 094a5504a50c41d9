// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package w2;

public class l_2 {
    public x2.d_2 b;
    public v2.a_2.Scheduler c;
}
