// Stand-in for the obfuscated Firebase FirebaseApp (o4.e_2): b() the default app, a() its check,
// field a its context (none here), field d its components (a(Class) builds the component asked).
package o4;

import android.content.Context;

public class e_2 {
    private static final e_2 DEFAULT = new e_2();
    public Context a;
    public final Components d = new Components();

    public static e_2 b() {
        return DEFAULT;
    }

    public void a() {
    }

    /** The app's name (the default one here); read by a component factory. */
    public String c() {
        return "[DEFAULT]";
    }

    public static class Components {
        /**
         * New instance per call; Firebase returns its one registered component.
         */
        public <T> T a(Class<T> type) {
            try {
                return type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
