// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package serialization;

import encoder.DataEncoder;

public class ReportSerializer {
    public static DataEncoder JSON;
}
