// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package w4;

public interface c_2 {
    <T> T a(Class<T> type);
    Object c(Class type);
    Object d(Class type);
    Object h(v_2 key);
}
