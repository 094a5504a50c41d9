// Stand-in for the obfuscated task that applies remote-config settings (l.k_2); nothing to apply.
package l;

import java.util.concurrent.Callable;
import z5.d_2;
import z5.i_2;

public class k_2 implements Callable<Void> {
    public k_2(d_2 remoteConfig, i_2 settings, int kind) {
    }

    @Override
    public Void call() {
        return null;
    }
}
