// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package w4;

public class v_2<T> {}
