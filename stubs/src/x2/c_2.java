// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package x2;

public interface c_2 {
    Object e();
}
