/*
 * Holds the Application in a process-wide singleton, built from whatever context the first call
 * supplies.
 */
package ads;

import android.app.Application;
import android.content.Context;

/**
 * The application, for code that has no context of its own. MyApp creates it first thing with
 * getInstance(); the rest read instance (getContext(), getApplication()) or get().
 */
public class AppContext {
    public static AppContext instance;

    private final Application application;

    private AppContext(Application application) {
        this.application = application;
    }

    /**
     * Synchronized so that two first calls cannot build two instances; later calls ignore their
     * context and return the first instance.
     */
    public static synchronized AppContext getInstance(Context context) {
        if (instance == null) {
            instance = new AppContext((Application) context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Reads instance directly, so this throws a NullPointerException until getInstance has run.
     */
    public static Context get() {
        return instance.getContext();
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }
}
