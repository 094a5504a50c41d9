// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package version;

public class LibraryVersion {
    public interface Extractor {
        String extract(Object o);
    }
}
