// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.di.DiConstructor;

public class DiRewardedAdRepositoryLayer {
    public static Object d(DiConstructor c) { return null; }
}
