// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package a5;

import android.os.Bundle;
import java.util.concurrent.TimeUnit;

public class c_2 implements a_2 {
    public c_2(e_2 logger, int timeout, TimeUnit unit) {}
    @Override
    public void a(String name, Bundle params) {}
}
