// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void b(VastElementPresenterImpl p, VastElementException e, VastElementPresenter.Listener l) {}
}
