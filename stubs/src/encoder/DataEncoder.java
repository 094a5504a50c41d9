// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package encoder;

public interface DataEncoder {
    String encode(Object o);
}
