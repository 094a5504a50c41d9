/*
 * Bundles a further set of callbacks behind one selector field. Each shared constant fixes c, and
 * most methods switch on it, with unmatched selectors taking the default branch. The behaviours
 * include Bundle restorers, interpolation, cursor reducers that test for a row or join blob
 * columns, string-to-number parsers, JSON parsing of file records and frames, extractor factories,
 * predicates, a continuation that completes at once, reading the app's target SDK version and a
 * debug log when ad revenue is paid. b_2 depends on constant y to parse the frame lists inside
 * thread records.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import adconfig.AdConfig;

import adtype.AdType;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.v_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.TrackingParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import report.FileRecord;

import reportjson.ReportJson;

import store.EventStore;

import text.StringUtil;

import version.LibraryVersion;

/* Each instance dispatches on {@code c} to one of several callback implementations. */
public final class d_2 implements Interpolator, g_2.a_2, h_2, l_2, EventStore.Function, LibraryVersion.Extractor, ReportJson.ObjectParser, SuccessContinuation, MaxAdRevenueListener, Predicate, CheckedFunction {
    /**
     * These are the shared instances for selectors 0 through 28. Constant y (21) is the one b_2
     * passes when parsing frame lists.
     */
    public static final d_2 d = new d_2(0);
    public static final d_2 e = new d_2(1);
    public static final d_2 f = new d_2(2);
    public static final d_2 g = new d_2(3);
    public static final d_2 h = new d_2(4);
    public static final d_2 i = new d_2(5);
    public static final d_2 j = new d_2(6);
    public static final d_2 k = new d_2(7);
    public static final d_2 l = new d_2(8);
    public static final d_2 m = new d_2(9);
    public static final d_2 n = new d_2(10);
    public static final d_2 o = new d_2(11);
    public static final d_2 p = new d_2(12);
    public static final d_2 q = new d_2(13);
    public static final d_2 r = new d_2(14);
    public static final d_2 s = new d_2(15);
    public static final d_2 t = new d_2(16);
    public static final d_2 u = new d_2(17);
    public static final d_2 v = new d_2(18);
    public static final d_2 w = new d_2(19);
    public static final d_2 x = new d_2(20);
    public static final d_2 y = new d_2(21);
    public static final d_2 z = new d_2(22);
    public static final d_2 A = new d_2(23);
    public static final d_2 B = new d_2(24);
    public static final d_2 C = new d_2(25);
    public static final d_2 D = new d_2(26);
    public static final d_2 E = new d_2(27);
    public static final d_2 F = new d_2(28);
    /**
     * This is the selector read by every switch in this class.
     */
    public final int c;

    public d_2(int selector) {
        this.c = selector;
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Eight selectors have their own restorer. Any unlisted selector, including 0, 7 to 10 and
        // 14, falls to v_2.
        switch (this.c) {
            case 2:
                return ac.b(bundle);
            case 3:
                // Only selector 3 builds its object from the Bundle with a constructor instead of
                // a static restorer.
                return new ak(bundle);
            case 4:
                return aq.b(bundle);
            case 5:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            case 6:
                return ba_2.b(bundle);
            case 11:
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
            case 12:
                return com.applovin.exoplayer2.m.b_2.b(bundle);
            case 13:
                return com.applovin.exoplayer2.m.o_2.b(bundle);
            default:
                return v_2.b(bundle);
        }
    }

    @Override
    public float getInterpolation(float f) {
        // Selector 0 uses Transition.d, and every other selector uses Transition.h.
        switch (this.c) {
            case 0:
                return Transition.d(f);
            default:
                return Transition.h(f);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.c) {
            case 15:
                // Tells whether a row remains and, as a side effect, advances the cursor by one.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 16:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                int totalLength = 0;
                // Joins the first-column blobs of all rows, in order, in two passes. The first
                // pass gathers the chunks and sums their lengths so the result is allocated once.
                // The second copies each chunk at a running offset. For example, rows of 3 and 5
                // bytes give an 8-byte result with the second chunk starting at offset 3, and no
                // rows give an empty array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int i = 0; i < arrayList.size(); i++) {
                    byte[] chunk = (byte[]) arrayList.get(i);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            case 26:
                // Selectors 26 and 27 box the parsed number as a Float or an Integer. Text that is
                // not a number throws NumberFormatException.
                return Float.parseFloat((String) obj);
            case 27:
                return Integer.parseInt((String) obj);
            default:
                // Any other selector, 28 among them, goes to the tracking parser.
                return TrackingParser.b((String) obj);
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // All three branches make the same call with this instance, so the selector changes
        // nothing here.
        switch (this.c) {
            case 8:
                return b0_2.a(this, uri, map);
            case 9:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Selectors 8 and 9 name their own factories, and all others use the e_2 extractors.
        switch (this.c) {
            case 8:
                return com.applovin.exoplayer2.e.c.b_2.e();
            case 9:
                return com.applovin.exoplayer2.e.h.c_2.b();
            default:
                return com.applovin.exoplayer2.e.i.e_2.b();
        }
    }

    @Override
    public boolean test(Object obj) {
        // Selector 24 returns the Boolean unboxed, so a null argument throws NullPointerException.
        // Other selectors test ad markup.
        switch (this.c) {
            case 24:
                return (Boolean) obj;
            default:
                return DiUnifiedBidding.c((AdMarkup) obj);
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Selector 19 parses an entry and 20 a file record. All others, including 21, which b_2
        // uses for frames, parse a frame.
        switch (this.c) {
            case 19:
                return ReportJson.parseEntry(jsonReader);
            case 20:
                // Keys may come in any order. Unknown keys are skipped, and a repeated key keeps
                // its last value.
                jsonReader.beginObject();
                byte[] contents = null;
                String filename = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if (!nextName.equals("filename")) {
                        if (!nextName.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            // Contents arrive as Base64 without line wraps, and invalid Base64
                            // makes decode throw IllegalArgumentException.
                            contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                            Objects.requireNonNull(contents, "Null contents");
                        }
                    } else {
                        filename = jsonReader.nextString();
                        Objects.requireNonNull(filename, "Null filename");
                    }
                }
                jsonReader.endObject();
                // Reports missing fields the same way as the thread parser in b_2. With neither
                // field present, the message is "Missing required properties: filename contents".
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing = StringUtil.concat(missing, " contents");
                }
                if (missing.isEmpty()) {
                    return new FileRecord(filename, contents, null);
                }
                throw new IllegalStateException(StringUtil.concat("Missing required properties:", missing));
            default:
                return ReportJson.parseFrame(jsonReader);
        }
    }

    @Override
    public void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).b();
    }

    @Override
    public Task then(Object obj) {
        // Ignores its input and returns a task that has already completed with a null result.
        return Tasks.forResult(null);
    }

    @Override
    public String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Unlike the extractor in b_2, this one has no API-level check. A missing ApplicationInfo
        // yields an empty string.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // Logs only in debug mode. The message is built by b_2.f from the native ad type, "load"
        // and "onAdRevenuePaid", joined with spaces, and the revenue details in maxAd are not
        // read.
        if (AdConfig.debug) {
            AdType maxNative = AdType.MAX_NATIVE;
            if (AdConfig.debug) {
                Log.d("LOLAds-inner", android.support.v4.media.b_2.f(maxNative, ' ', "load", ' ', "onAdRevenuePaid"));
            }
        }
    }
}
