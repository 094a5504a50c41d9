// Stand-in for the Facebook SDK's FetchedAppSettings (k: AAM rules, m: deprecated-event rules).
package com.facebook.internal;

public class FetchedAppSettings {
    public String k;
    public String m;
    public int sessionTimeoutInSeconds = 60;
}
