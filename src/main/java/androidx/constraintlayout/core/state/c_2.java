/*
 * Follows the same selector-dispatch pattern as b_2 and d_2. Each shared constant fixes an integer
 * c, and most callback methods switch on it, sending unmatched selectors to the default branch.
 * The behaviours include Bundle restorers, interpolation curves, event-store queries and cursor
 * reducers, encoding a report to UTF-8 JSON bytes, JSON report parsing, extractor factories, a
 * five-integer predicate, listing a registrar's components and reading the installer package name.
 * Case 15 shows how the classes cooperate: it runs a query and passes the cursor to b_2.q, which
 * turns the rows into TransportContext objects.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;

import components.RegistrarProcessor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import report.Report;

import reportjson.ReportJson;

import serialization.ReportSerializer;

import store.EventStore;

import version.LibraryVersion;

/* Each instance dispatches on {@code c} to one of several callback implementations. */
public final class c_2 implements Interpolator, g_2.a_2, h_2, l_2, com.applovin.exoplayer2.g.e.g_2.a_2, p_2.a_2, EventStore.Function, LibraryVersion.Extractor, RegistrarProcessor, ReportJson.ObjectParser, CheckedFunction {
    /**
     * The constants cover selectors 0 to 23 except 14, so no shared instance carries selector 14.
     */
    public static final c_2 d = new c_2(0);
    public static final c_2 e = new c_2(1);
    public static final c_2 f = new c_2(2);
    public static final c_2 g = new c_2(3);
    public static final c_2 h = new c_2(4);
    public static final c_2 i = new c_2(5);
    public static final c_2 j = new c_2(6);
    public static final c_2 k = new c_2(7);
    public static final c_2 l = new c_2(8);
    public static final c_2 m = new c_2(9);
    public static final c_2 n = new c_2(10);
    public static final c_2 o = new c_2(11);
    public static final c_2 p = new c_2(12);
    public static final c_2 q = new c_2(13);
    public static final c_2 r = new c_2(15);
    public static final c_2 s = new c_2(16);
    public static final c_2 t = new c_2(17);
    public static final c_2 u = new c_2(18);
    public static final c_2 v = new c_2(19);
    public static final c_2 w = new c_2(20);
    public static final c_2 x = new c_2(21);
    public static final c_2 y = new c_2(22);
    public static final c_2 z = new c_2(23);
    /**
     * This is the selector read by every switch in this class.
     */
    public final int c;

    public c_2(int selector) {
        this.c = selector;
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Selectors 2 to 5 each restore their own type, and every other selector uses the default
        // restorer.
        switch (this.c) {
            case 2:
                return ab_2.e_2.b(bundle);
            case 3:
                return aj.c(bundle);
            case 4:
                return an.e_2.b(bundle);
            case 5:
                return az.c(bundle);
            default:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
        }
    }

    @Override
    public float getInterpolation(float f) {
        // Selector 0 uses Transition.c, and every other selector uses Transition.g.
        switch (this.c) {
            case 0:
                return Transition.c(f);
            default:
                return Transition.g(f);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Only case 17 reads this flag.
        boolean hasRows = false;
        switch (this.c) {
            case 15:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Lists each transport context that has at least one event. The join repeats a
                // context once per event, and distinct removes those repeats. The empty argument
                // array means the query has no placeholders. The column order must match what
                // b_2.q reads: backend name at 1, priority at 2 and extras at 3.
                return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), b_2.q);
            case 16:
                Cursor cursor = (Cursor) obj;
                // Reads the first column of the first row, and an empty result yields 0 instead of
                // null.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return Long.valueOf(0L);
            case 17:
                Cursor cursor2 = (Cursor) obj;
                // Tells whether the query matched any row, using getCount so the cursor position
                // is not moved.
                if (cursor2.getCount() > 0) {
                    hasRows = true;
                }
                return Boolean.valueOf(hasRows);
            case 22:
                Report report = (Report) obj;
                // Encodes the report to JSON text and then to UTF-8 bytes, looking up the charset
                // by name on each call.
                return ReportSerializer.JSON.encode(report).getBytes(Charset.forName("UTF-8"));
            default:
                return CheckedFunctionUtils.c(obj);
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Selector 20 parses an item, and all other selectors parse a frame.
        switch (this.c) {
            case 20:
                return ReportJson.parseItem(jsonReader);
            default:
                return ReportJson.parseFrame(jsonReader);
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Selectors 7 and 9 pick their own factories, and any other selector, such as 10, gets the
        // b0_2 extractors.
        switch (this.c) {
            case 7:
                return com.applovin.exoplayer2.e.b.b_2.d();
            case 9:
                return com.applovin.exoplayer2.e.i.c_2.b();
            default:
                return com.applovin.exoplayer2.e.b0_2.b();
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // All three branches make the same call with this instance, so the selector changes
        // nothing here.
        switch (this.c) {
            case 7:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 9:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        // Selector 8 passes the version and the four id integers to one checker, and every other
        // selector passes them to g_2.c.
        switch (this.c) {
            case 8:
                return com.applovin.exoplayer2.e.f.d_2.f(version, id0, id1, id2, id3);
            default:
                return com.applovin.exoplayer2.g.e.g_2.c(version, id0, id1, id2, id3);
        }
    }

    /**
     * Has no selector check, so any instance calls b() on the object it receives, and a wrong type
     * throws ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((an.b_2) obj).b();
    }

    /**
     * Has no selector check and calls a() on the listener. The accept method in d_2 calls b() on
     * the same listener type.
     */
    @Override
    public void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as the registrar gives it, with no filtering.
        return componentRegistrar.getComponents();
    }

    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        // getInstallerPackageName returns null when no installer is recorded, and that case yields
        // an empty string. Otherwise the name goes through FirebaseCommonRegistrar.a before it is
        // returned.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }
}
