// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package report;

public class ThreadRecord {
    public ThreadRecord(String name, Integer importance, ReportList frames, Object extra) {}
}
