// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package s4;

public interface a_2 {
    interface a_3 {}
    a_3 c(String origin, y4.b_2 listener);
}
