// Stand-in for Flurry's FlurryPerformance metric flags.
package com.flurry.android;

public class FlurryPerformance {
    public static final int ALL = 3;
}
