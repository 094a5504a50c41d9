// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package encoding;

public class Encoding {}
