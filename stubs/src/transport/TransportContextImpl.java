// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package transport;

public class TransportContextImpl extends TransportContext {
    public static final class Builder extends TransportContext.Builder {
        public byte[] extras;
        /**
         * Stores nothing, skipping Firebase's required-property check.
         */
        public TransportContext build() { return new TransportContextImpl(); }
    }
}
