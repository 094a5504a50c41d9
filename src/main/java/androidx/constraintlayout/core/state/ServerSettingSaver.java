/*
 * Completion listener for a remote-config fetch that copies one string value into private shared
 * preferences. It does nothing when the task failed or AppServices has no remote config; otherwise
 * it overwrites the stored value, but only with a non-empty one.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import remoteconfig.AppServices;

/**
 * Merged lambda class of the app. Kind 9: the remote-config completion listener MyApp attaches to
 * fetch-and-activate. Once activated, the "server_setting" value is stored in the "chat_mate"
 * preferences, where MyApp reads its ad placement config on the next start.
 */
public final class ServerSettingSaver implements OnCompleteListener<Boolean> {
    public final Object target;
    public final int kind;

    public ServerSettingSaver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // target must be an AppServices, or this cast throws a ClassCastException before the task
        // result is checked.
        AppServices services = (AppServices) target;
        if (!task.isSuccessful() || services.getRemoteConfig() == null) {
            return;
        }
        String setting = services.getRemoteConfig().getString("server_setting");
        // An empty value means the remote config has no such key: the stored config stays.
        if (setting != null && !setting.isEmpty()) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right afterwards already sees the new value.
            services.context.getSharedPreferences("chat_mate", Context.MODE_PRIVATE).edit()
                    .putString("server_setting", setting).apply();
        }
    }
}
