/*
 * Adapts one stored target to many unrelated callback interfaces: each interface method casts
 * target, and its argument, to the types it expects and forwards the call, so a single small
 * object can stand in for a listener, continuation, predicate or factory. Methods that switch on
 * kind pick their body by that number; the others ignore it. The constructor only stores the pair,
 * so the caller must pair each target with a kind that matches the interface it will invoke, or
 * the first cast throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import r5.d_2;

import w4.e_2;

import x2.o_2;

import y5.g_2;

import ads.AdmobNativeAd;

import adbase.BaseAd;

import app.analytics.DebugConfig;

import adtype.AdType;

import model.AdResult;

/** Shared callback object; {@code kind} selects which callback body runs on {@code target}. */
public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, i_2.a_2, y2.b_2.a_2, o_2.b_2, s5.a_2.a_3, Continuation, NativeAd.OnNativeAdLoadedListener, Predicate, Action0, ConnectionStatusWatcher.Callback, Function1, e_2 {
    /**
     * Receiver for every callback, cast to a different type in each method and never null-checked.
     */
    public final Object target;
    /**
     * Values read by the switches are 5 in apply, 9 and 12 in test, and 0 in a; any other value
     * takes the default branch of each switch.
     */
    public final int kind;

    public q_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                o_2 database = (o_2) target;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    database.d(i, t2.c_2.a_2.MESSAGE_TOO_OLD, string);
                }
                return null;
            default:
                // Any other kind stores the markup in the cache held in target and returns
                // whatever put returns.
                return ((UbCache) target).put((AdMarkup) obj);
        }
    }

    @Override
    public void d(s5.b_2 provider) {
        y4.a_2 proxy = (y4.a_2) target;
        com.google.gson.internal.b_2 logger = com.google.gson.internal.b_2.k;
        logger.p("AnalyticsConnector now available.");
        s4.a_2 connector = (s4.a_2) provider.get();
        a5.e_2 eventLogger = new a5.e_2(connector);
        y4.b_2 listener = new y4.b_2();
        s4.a_2.a_3 handle = connector.c("clx", listener);
        // A null handle means registration under "clx" failed, so the second origin is tried; a
        // non-null result there only adds a warning.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = connector.c("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.p("Registered Firebase Analytics listener.");
            a5.d_2 receiver = new a5.d_2();
            // Wraps the event logger built above with a 500 millisecond timeout argument.
            a5.c_2 blockingLogger = new a5.c_2(eventLogger, 500, TimeUnit.MILLISECONDS);
            // Replay and field swap happen under the proxy's monitor, so code that also locks the
            // proxy sees either the old fields or all four new ones.
            synchronized (proxy) {
                // hand over everything collected before the connector was available
                for (b5.a_2 item : proxy.d) {
                    receiver.a(item);
                }
                // The listener and the proxy share the same receiver and logger, so events
                // arriving by either route reach the same objects.
                listener.b = receiver;
                listener.a = blockingLogger;
                proxy.c = receiver;
                proxy.b = blockingLogger;
            }
        } else {
            // Reached only when both origins returned a null handle; nothing is replayed and the
            // proxy keeps its previous fields.
            logger.S("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd it) {
        BaseAd loader = (AdmobNativeAd) target;
        if (DebugConfig.loggingEnabled) {
            AdType main = AdType.ADMOB_NATIVE;
            if (DebugConfig.loggingEnabled) {
                Log.d("MonetizeKit-inner", android.support.v4.media.b_2.f(main, ' ', "load", ' ', "onAdLoaded"));
            }
        }
        loader.onResult(new AdResult(it, AdType.ADMOB_NATIVE));
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 9:
                return AppConfigChecker.b((AppConfigChecker) target, (String) obj);
            case 12:
                return UbCache.b((UbId) target, (AdMarkup) obj);
            default:
                return RewardedAdModuleInterface.a((AdFormat) target, (AdPresenterModuleInterface) obj);
        }
    }

    @Override
    public Object a(w4.c_2 container) {
        switch (this.kind) {
            case 0:
                return target;
            default:
                w4.v_2 qualified = (w4.v_2) target;
                return new r5.c_2(container.a(Context.class), container.a(o4.e_2.class).c(), container.c(d_2.class),
                        container.d(g_2.class), (Executor) container.h(qualified));
        }
    }

    @Override
    public void invoke(Object obj) {
        a_2.h((b_2.a_2) target, (b_2) obj);
    }

    @Override
    public void releaseOutputBuffer(i_2 outputBuffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (k_2) outputBuffer);
    }

    @Override
    public void onConnectionStateChanged() {
        NetworkStateMonitor.c((NetworkStateMonitor) target);
    }

    @Override
    public Object execute() {
        return ((x2.c_2) target).e();
    }

    @Override
    public void invoke() {
        ((Runnable) target).run();
    }
}
