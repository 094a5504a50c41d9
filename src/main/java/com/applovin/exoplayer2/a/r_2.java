/*
 * Adapts one stored target to several callback interfaces by casting it and forwarding each call,
 * like the sibling adapters in this package. Only execute and test choose a body by kind; apply
 * always takes its single branch and every other method ignores kind. A wrong target type shows up
 * as a ClassCastException when the method is first invoked.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

import ga.l_2;

import java.io.OutputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import x2.d_2;
import x2.o_2;

/** Shared callback object; {@code kind} selects which callback body runs on {@code target}. */
public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.h.s_2.a_2, y2.b_2.a_2, o_2.b_2, a5.a_2, SuccessContinuation, k9.b_2, Predicate, Action0, Request.Body {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(String name, Bundle params) {
        ((y4.a_2) target).b.a(name, params);
    }

    @Override
    public void accept(Object obj) {
        l_2 callback = (l_2) target;
        callback.invoke(obj);
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 2:
                d_2 store = (d_2) target;
                return store.E();
            default:
                w2.l_2 owner = (w2.l_2) target;
                for (q2.p_2 context : owner.b.I()) {
                    owner.c.b(context, 1);
                }
                return null;
        }
    }

    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 response = (com.google.firebase.remoteconfig.internal.b_2.a_2) target;
        return Tasks.forResult(response);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            default:
                Map metadata = (Map) target;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    Set set = (Set) metadata.get(eventId);
                    if (set == null) {
                        set = new HashSet<>();
                        metadata.put(eventId, set);
                    }
                    set.add(new o_2.c_2(cursor.getString(1), cursor.getString(2), null));
                }
                return null;
        }
    }

    @Override
    public com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2) target);
    }

    @Override
    public void invoke() {
        DnsBasedResourceCache.b((DnsBasedResourceCache) target);
    }

    @Override
    public void invoke(Object obj) {
        a_2.m((b_2.a_2) target, (b_2) obj);
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 8:
                return BannerAdLoaderPlugin.a((BannerAdLoaderPlugin) target, (AdFormat) obj);
            case 9:
                return ((String) target).equals((String) obj);
            default:
                return InterstitialModuleInterface.e((AdFormat) target, (AdPresenterModuleInterface) obj);
        }
    }

    @Override
    public void writeTo(OutputStream outputStream) {
        Request.a((byte[]) target, outputStream);
    }
}
