// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package v2;

public class a_2 {
    public interface Scheduler {
        void b(q2.p_2 context, int attempt);
    }
    public x2.d_2 d;
    public Scheduler a;
}
