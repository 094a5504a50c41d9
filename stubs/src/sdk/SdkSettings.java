// Stand-in for the Facebook SDK's FacebookSdk (application id and context) under the name
// sdk.SdkSettings: no Facebook app is configured here.
package sdk;

import android.content.Context;

public class SdkSettings {
    public static String getApplicationId() {
        // Null; FacebookSdk throws before initialization.
        return null;
    }

    public static String applicationId() {
        return null;
    }

    public static Context applicationContext() {
        return null;
    }
}
