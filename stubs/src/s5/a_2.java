// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package s5;

public interface a_2 {
    interface a_3 {
        void d(b_2 provider);
    }
}
