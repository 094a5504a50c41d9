// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package r5;

import android.content.Context;
import java.util.concurrent.Executor;

public class c_2 {
    public c_2(Context context, Object a, Object b, Object c, Executor executor) {}
}
