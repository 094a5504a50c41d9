// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package s5;

public interface b_2 {
    Object get();
}
