/*
 * A Runnable that casts its stored collector and context and calls collect, so the app data is
 * gathered on whichever thread runs it.
 */
package androidx.browser.trusted;

import android.content.Context;

import app.ads2.AppDataCollector;

/**
 * Merged lambda class of the app. Kind 7: the body of the collector thread MyApp starts, which
 * gathers the app data for the collector off the main thread.
 */
public final class AppDataCollectTask implements Runnable {
    /**
     * Typed as Object; run casts them to AppDataCollector and Context, and any other type throws a
     * ClassCastException there.
     */
    public final Object collector;
    public final Object context;
    public final int kind;

    public AppDataCollectTask(Object collector, Object context, int kind) {
        this.collector = collector;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AppDataCollector) collector).collect((Context) context);
    }
}
