// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    void release();
}
