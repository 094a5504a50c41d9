// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.configcheck;

public class AppConfigChecker {
    public static boolean b(AppConfigChecker c, String s) { return false; }
}
