// Stand-in for AppLovin's AppLovinSdkConfiguration (no member is read).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
