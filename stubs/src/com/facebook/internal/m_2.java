// Stand-in for the obfuscated Facebook FetchedAppSettingsManager (m_2.f = queryAppSettings): no
// settings are ever fetched here.
package com.facebook.internal;

public class m_2 {
    public static FetchedAppSettings f(String applicationId, boolean forceRequery) {
        return null;
    }
}
