// Stand-in for the Facebook SDK's crash shield (CrashShieldHandler) under the name crashguard.CrashGuard:
// nothing is ever marked as crashing, and a handed-in throwable is dropped.
package crashguard;

public class CrashGuard {
    public static boolean isCrashing(Object o) {
        return false;
    }

    public static void handle(Throwable t, Object o) {
    }
}
