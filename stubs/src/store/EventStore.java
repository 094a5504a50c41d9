// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package store;

import android.database.Cursor;

public class EventStore {
    public interface Function {
        Object apply(Object o);
    }
    public static Object withCursor(Cursor cursor, Function function) { return null; }
}
