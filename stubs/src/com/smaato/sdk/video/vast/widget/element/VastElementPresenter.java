// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    void onConfigurationChanged();
    void onContentLoaded();
    void onContentStartedToLoad();
    interface Listener {
        void onRenderProcessGone();
        void onVastElementRendered();
    }
}
