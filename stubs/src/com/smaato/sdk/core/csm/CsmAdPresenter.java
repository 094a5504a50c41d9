// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.csm;

public interface CsmAdPresenter {
    interface Listener {}
}
