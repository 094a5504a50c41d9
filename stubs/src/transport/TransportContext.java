// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package transport;

public abstract class TransportContext {
    public static Builder builder() { return new TransportContextImpl.Builder(); }
    public abstract static class Builder {
        /**
         * Ignores name; Firebase's builder stores it.
         */
        public Builder setBackendName(String name) { return this; }
        public Builder setPriority(n2.b_2 priority) { return this; }
    }
}
