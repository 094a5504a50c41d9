// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package report;

public class FileRecord {
    public FileRecord(String filename, byte[] contents, Object extra) {}
}
