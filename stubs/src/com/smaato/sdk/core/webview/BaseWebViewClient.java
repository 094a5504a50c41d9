// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

public class BaseWebViewClient {
    public interface WebViewClientCallback {}
    public static void e(WebResourceError e, WebResourceRequest r, WebViewClientCallback c) {}
}
