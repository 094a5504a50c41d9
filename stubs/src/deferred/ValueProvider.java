// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package deferred;

public interface ValueProvider {}
