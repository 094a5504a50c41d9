// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package c5;

import java.util.concurrent.ExecutorService;

public class j0_2 {
    public static ExecutorService a;
}
