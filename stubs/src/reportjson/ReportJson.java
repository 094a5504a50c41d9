// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package reportjson;

import android.util.JsonReader;
import java.io.IOException;
import report.ReportList;

public class ReportJson {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
    public static Object parseEntry(JsonReader reader) { return null; }
    public static Object parseFrame(JsonReader reader) { return null; }
    public static Object parseItem(JsonReader reader) { return null; }
    public static ReportList parseList(JsonReader reader, ObjectParser parser) { return null; }
}
