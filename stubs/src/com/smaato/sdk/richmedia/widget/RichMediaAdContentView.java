// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;

public class RichMediaAdContentView {
    public static void b(RichMediaAdContentView v, RichMediaWebView w, ResizeParams p) {}
}
