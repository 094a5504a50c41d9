// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package x2;

import android.database.sqlite.SQLiteDatabase;
import java.util.List;

public class o_2 {
    public interface b_2 {
        Object apply(Object o);
    }
    public static final class c_2 {
        public final String a;
        public final String b;
        public c_2(String a, String b, Object extra) { this.a = a; this.b = b; }
    }
    public static class Config {
        public int c() { return 0; }
    }
    public Config f;
    public void d(long id, t2.c_2.a_2 reason, String name) {}
    public List<i_2> w(SQLiteDatabase db, q2.p_2 context, int limit) { return null; }
}
