// Stand-in for the obfuscated FirebaseRemoteConfig (z5.d_2): c its executor, a() fetch-and-activate,
// which completes at once with false (no remote values are served here).
package z5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public class d_2 {
    public final Executor c = Runnable::run;

    public Task<Boolean> a() {
        // Performs no fetch; Firebase fetches and activates remote values.
        return Tasks.forResult(false);
    }

    /** A remote string value; "" when the key has none (none are served here). */
    public String getString(String key) {
        return "";
    }
}
