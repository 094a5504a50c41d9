// Stand-in for the Facebook SDK's FetchedAppSettingsManager: no settings are ever fetched here.
package com.facebook.internal;

public class FetchedAppSettingsManager {
    public static FetchedAppSettings getAppSettingsWithoutQuery(String applicationId) {
        return null;
    }
}
