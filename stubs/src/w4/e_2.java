// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package w4;

public interface e_2<T> {
    T a(c_2 container);
}
