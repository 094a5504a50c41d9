// Stand-in for the Facebook SDK's crash shield (CrashShieldHandler) under the name guard.CrashGuard:
// nothing is ever marked as crashing, and a handed-in throwable is dropped.
package guard;

public class CrashGuard {
    public static boolean isDisabled(Object o) {
        return false;
    }

    public static void handleThrowable(Throwable t, Object o) {
    }
}
