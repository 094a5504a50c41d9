// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package y2;

public interface b_2 {
    interface a_2 {
        Object execute();
    }
}
