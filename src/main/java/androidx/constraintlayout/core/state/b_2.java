/*
 * Gathers many small callbacks into one class. Each shared constant instance holds a fixed integer
 * selector, and most interface methods switch on it, so an unmatched selector takes that method's
 * default branch. The behaviours cover interpolation curves, restoring objects from a Bundle,
 * building media extractor arrays, timeout errors and cursor reading for an event store, ad-markup
 * and Boolean predicates, JSON parsing of thread records, and reading the app's minimum SDK
 * version. A caller picks a behaviour only by choosing which constant to pass. The classes work
 * together: c_2 hands its query cursor to q, and this class parses frame lists with d_2.y.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import adconfig.AdConfig;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import deferred.Deferred;
import deferred.ValueProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import priority.Priorities;

import report.ReportList;
import report.ThreadRecord;

import reportjson.ReportJson;

import store.EventStore;

import sync.StoreTimeoutException;

import text.StringUtil;

import transport.TransportContext;
import transport.TransportContextImpl;

import version.LibraryVersion;

/* Each instance dispatches on {@code c} to one of several callback implementations. */
public final class b_2 implements Interpolator, l_2, g_2.a_2, EventStore.Function, LibraryVersion.Extractor, Deferred.Handler, ReportJson.ObjectParser, AppLovinSdk.SdkInitializationListener, Predicate, CheckedFunction {
    /**
     * These are the shared instances, one for each selector from 0 through 23. The constructor is
     * public, so other selectors can exist, and any of them takes each method's default branch.
     */
    public static final b_2 d = new b_2(0);
    public static final b_2 e = new b_2(1);
    public static final b_2 f = new b_2(2);
    public static final b_2 g = new b_2(3);
    public static final b_2 h = new b_2(4);
    public static final b_2 i = new b_2(5);
    public static final b_2 j = new b_2(6);
    public static final b_2 k = new b_2(7);
    public static final b_2 l = new b_2(8);
    public static final b_2 m = new b_2(9);
    public static final b_2 n = new b_2(10);
    public static final b_2 o = new b_2(11);
    public static final b_2 p = new b_2(12);
    public static final b_2 q = new b_2(13);
    public static final b_2 r = new b_2(14);
    public static final b_2 s = new b_2(15);
    public static final b_2 t = new b_2(16);
    public static final b_2 u = new b_2(17);
    public static final b_2 v = new b_2(18);
    public static final b_2 w = new b_2(19);
    public static final b_2 x = new b_2(20);
    public static final b_2 y = new b_2(21);
    public static final b_2 z = new b_2(22);
    public static final b_2 A = new b_2(23);
    /**
     * The switches below read this selector. It is final, so a given instance always takes the
     * same branch in every method.
     */
    public final int c;

    public b_2(int selector) {
        this.c = selector;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Logs only when the global debug flag is set, and the configuration argument is never
        // read.
        if (AdConfig.debug) {
            Log.d("LOLAds-config", "max is init");
        }
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Selectors 7, 8 and 9 each map to their own restorer. Every other selector, 0 included,
        // falls to the default restorer, so passing the wrong constant restores a different type
        // instead of failing.
        switch (this.c) {
            case 7:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            case 8:
                return ad.b(bundle);
            case 9:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
        }
    }

    @Override
    public float getInterpolation(float f) {
        // Only selector 0 (constant d) uses Transition.a, and every other selector uses
        // Transition.e.
        switch (this.c) {
            case 0:
                return Transition.a(f);
            default:
                return Transition.e(f);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Selectors 11 and 12 wrap the given cause in a StoreTimeoutException and never return
        // normally. The two differ only in their message.
        switch (this.c) {
            case 11:
                Throwable th = (Throwable) obj;
                throw new StoreTimeoutException("Timed out while trying to open db.", th);
            case 12:
                Throwable th2 = (Throwable) obj;
                throw new StoreTimeoutException("Timed out while trying to acquire the lock.", th2);
            case 13:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Reads every remaining row from the cursor's current position and does not close
                // the cursor. Column 0 is skipped, while columns 1 to 3 give the backend name, the
                // priority and the Base64 extras. This matches the column order of the query in
                // c_2 case 15, which passes its cursor to constant q (selector 13).
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(Priorities.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column stays null instead of being decoded, so a context
                    // stored without extras is rebuilt with null extras.
                    byte[] extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                    // Extras are written straight to the implementation builder's field. The cast
                    // throws ClassCastException if builder() returns any other Builder type.
                    TransportContextImpl.Builder implBuilder = (TransportContextImpl.Builder) builder;
                    implBuilder.extras = extras;
                    arrayList.add(implBuilder.build());
                }
                return arrayList;
            // Selector 22 parses a media-file string, and any other selector, 23 among them, goes
            // to the registry parser.
            case 22:
                return MediaFileParser.a((String) obj);
            default:
                return RegistryXmlParser.c((String) obj);
        }
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Each case makes the same call with this instance, the uri and the map, so the selector
        // has no effect here.
        switch (this.c) {
            case 2:
                return b0_2.a(this, uri, map);
            case 3:
                return b0_2.a(this, uri, map);
            case 4:
                return b0_2.a(this, uri, map);
            case 5:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public h_2[] createExtractors() {
        // Selectors 2 to 5 each name one extractor factory, and any other selector gets the w_2
        // extractors.
        switch (this.c) {
            case 2:
                return com.applovin.exoplayer2.e.a.a_2.e();
            case 3:
                return com.applovin.exoplayer2.e.e.d_2.i();
            case 4:
                return com.applovin.exoplayer2.e.g.e_2.e();
            case 5:
                return com.applovin.exoplayer2.e.i.a_2.b();
            default:
                return w_2.b();
        }
    }

    @Override
    public void handle(ValueProvider provider) {
    }

    @Override
    public boolean test(Object obj) {
        // Selector 19 tests a Boolean through the banner module and 20 tests ad markup. All others
        // test a Boolean through the interstitial module, and a wrong argument type throws
        // ClassCastException.
        switch (this.c) {
            case 19:
                return BannerModuleInterface.m((Boolean) obj);
            case 20:
                return UbCache.a((AdMarkup) obj);
            default:
                return InterstitialModuleInterface.d((Boolean) obj);
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Selector 16 delegates to parseEntry, and every other selector builds a ThreadRecord from
        // one JSON object.
        switch (this.c) {
            case 16:
                return ReportJson.parseEntry(jsonReader);
            default:
                // The reader must be positioned at the start of an object. Fields may come in any
                // order, unknown keys are skipped, and a repeated key keeps its last value.
                jsonReader.beginObject();
                String name = null;
                Integer importance = null;
                ReportList frames = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "frames":
                            // Frames are parsed element by element with d_2.y (selector 21), which
                            // falls to the parseFrame branch of d_2's parse.
                            frames = ReportJson.parseList(jsonReader, d_2.y);
                            continue;
                        case "name":
                            name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            continue;
                        case "importance":
                            importance = jsonReader.nextInt();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                // Collects every absent field so that one exception names them all. For example,
                // with only name present, missing becomes " importance frames" and the message
                // reads "Missing required properties: importance frames".
                String missing;
                if (name == null) {
                    missing = " name";
                } else {
                    missing = "";
                }
                if (importance == null) {
                    missing = StringUtil.concat(missing, " importance");
                }
                if (frames == null) {
                    missing = StringUtil.concat(missing, " frames");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(StringUtil.concat("Missing required properties:", missing));
                }
                return new ThreadRecord(name, importance, frames, null);
        }
    }

    @Override
    public String extract(Object obj) {
        // Returns the empty string when there is no ApplicationInfo or when the device runs below
        // API 24, because ApplicationInfo.minSdkVersion exists only from Android N.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return (applicationInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }
}
