/*
 * Holds two captured values and an index in one Consumer, so a single class can serve four
 * different three-argument static calls. The captured values go first and second, and the object
 * given to accept goes third.
 */
package com.smaato.sdk.banner.csm;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.List;

// Shared consumer with two captured values; the index selects the target call.
public final class BannerCsmConsumer implements Consumer<Object> {

    /**
     * First captured argument, stored as Object and cast in accept to the type the chosen case
     * needs. A mismatch shows up only as a ClassCastException when accept runs, not at
     * construction.
     */
    public final Object instance;
    /**
     * Second captured argument, with the same late cast. For example, index 2 needs a List here,
     * while index 1 needs a WebResourceRequest.
     */
    public final Object arg;
    public final int index;

    public BannerCsmConsumer(Object instance, Object arg, int index) {
        this.index = index;
        this.instance = instance;
        this.arg = arg;
    }

    @Override
    public final void accept(Object obj) {
        // Indexes 0 to 2 each have their own case. Every other value, including negatives, reaches
        // the default branch, so index 3 and index 7 behave the same.
        switch (this.index) {
            case 0:
                BannerCsmModuleInterface.e((BannerCsmModuleInterface) this.instance, (AdPresenterNameShaper) this.arg, (DiRegistry) obj);
                return;
            case 1:
                BaseWebViewClient.e((WebResourceError) this.instance, (WebResourceRequest) this.arg, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 2:
                VerificationParser.d((List) this.instance, (List) this.arg, (ParseResult) obj);
                return;
            default:
                VastElementPresenterImpl.b((VastElementPresenterImpl) this.instance, (VastElementException) this.arg, (VastElementPresenter.Listener) obj);
                return;
        }
    }
}
