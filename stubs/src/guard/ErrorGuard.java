// Stand-in for the Facebook SDK's crash shield (CrashShieldHandler) under the name guard.ErrorGuard:
// nothing is ever marked as crashing, and a handed-in throwable is dropped.
package guard;

public class ErrorGuard {
    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Throwable t, Object o) {
    }
}
