// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package report;

public class ReportList {}
