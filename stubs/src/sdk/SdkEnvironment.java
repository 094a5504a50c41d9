// Stand-in for the Facebook SDK's FacebookSdk (application id and context) under the name
// sdk.SdkEnvironment: no Facebook app is configured here.
package sdk;

import android.content.Context;

public class SdkEnvironment {
    public static String getApplicationId() {
        return null;
    }

    public static Context getApplicationContext() {
        // Null; FacebookSdk throws before initialization.
        return null;
    }
}
