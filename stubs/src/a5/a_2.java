// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package a5;

import android.os.Bundle;

public interface a_2 {
    void a(String name, Bundle params);
}
