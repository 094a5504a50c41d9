// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package sync;

public class StoreTimeoutException extends RuntimeException {
    public StoreTimeoutException(String message, Throwable cause) { super(message, cause); }
}
