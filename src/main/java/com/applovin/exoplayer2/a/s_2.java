/*
 * Adapts a pair of stored values, target and second, to several callback interfaces, passing both
 * as the leading arguments of the forwarded call. The kind number chooses the body in apply,
 * accept and the one-argument invoke; execute and the two-argument invoke ignore it. The largest
 * body, apply kind 7, reads a page of events for one context from SQLite, fills the page from
 * other priorities, then attaches each event's metadata rows.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.m_2;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import q2.l_2;

import w2.j_2;

import x2.i_2;
import x2.o_2;

/** Shared two-argument callback object; {@code kind} selects which callback body runs. */
public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.l.p_2.b_2, y2.b_2.a_2, o_2.b_2, CheckedFunction, NonNullConsumer {
    public final Object target;
    /**
     * Second forwarded value; its type depends on kind, such as a context, a list or an exception.
     */
    public final Object second;
    public final int kind;

    public s_2(Object target, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 7:
                o_2 store = (o_2) target;
                q2.p_2 context = (q2.p_2) second;
                SQLiteDatabase it = (SQLiteDatabase) obj;
                List<i_2> events = store.w(it, context, store.f.c());
                // top up the page with events of the other priorities
                for (n2.b_2 priority : n2.b_2.values()) {
                    if (priority == context.d()) continue;
                    // Remaining room is recomputed on each pass: with a limit of 100 and 60 events
                    // found, the next priority is asked for 40; once the page is full the loop
                    // stops.
                    int size = store.f.c() - events.size();
                    if (size <= 0) break;
                    events.addAll(store.w(it, context.e(priority), size));
                }
                HashMap<Long, Set<o_2.c_2>> hashMap = new HashMap();
                // Joins the event ids into a single IN clause, e.g. ids 3, 8 and 11 give "event_id
                // IN (3,8,11)"; with no events the clause reads "event_id IN ()".
                StringBuilder builder = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    builder.append(events.get(i).b());
                    if (i < events.size() - 1) {
                        builder.append(',');
                    }
                }
                builder.append(')');
                // Ids are numbers appended straight into the selection string, so no bind
                // arguments are passed.
                Cursor cursor = it.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set<o_2.c_2> set = hashMap.get(eventId);
                        if (set == null) {
                            set = new HashSet<o_2.c_2>();
                            hashMap.put(eventId, set);
                        }
                        String name = cursor.getString(1);
                        String value = cursor.getString(2);
                        set.add(new o_2.c_2(name, value, null));
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading a row throws.
                    cursor.close();
                }
                // Events that have metadata are replaced in place by a new x2.b_2 with the same id
                // and context and a payload rebuilt with the name/value pairs added; events
                // without metadata stay unchanged. The outer loop returns after a single pass.
                ListIterator<i_2> listIterator = events.listIterator();
                while (true) {
                    while (listIterator.hasNext()) {
                        i_2 event = listIterator.next();
                        if (hashMap.containsKey(event.b())) {
                            l_2.a_2 builder2 = event.a().j();
                            for (o_2.c_2 metadataValue : hashMap.get(event.b())) {
                                builder2.a(metadataValue.a, metadataValue.b);
                            }
                            long id = event.b();
                            q2.p_2 eventContext = event.c();
                            l_2 withMetadata = builder2.b();
                            listIterator.set(new x2.b_2(id, eventContext, withMetadata));
                        }
                    }
                    return events;
                }
            default:
                // Other kinds combine the two checked functions held in target and second and
                // apply the combination to obj.
                return CheckedFunctionUtils.a((CheckedFunction)target, (CheckedFunction)this.second, obj);
        }
    }

    @Override
    public Object execute() {
        // Passes the iterable of events in second to owner.c.F and returns null.
        j_2 owner = (j_2) this.target;
        Iterable events = (Iterable) second;
        owner.c.F(events);
        return null;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 9:
                AdParser.d((Ad.Builder)this.target, (List)this.second, (ParseResult)obj);
                break;
            case 10:
                CompanionAdsParser.b((List)this.target, (List)this.second, (ParseResult)obj);
                break;
            case 11:
                CompanionParser.e((Companion.Builder)this.target, (List)this.second, (ParseResult)obj);
                break;
            case 12:
                CreativeParser.d((Creative.Builder)this.target, (List)this.second, (ParseResult)obj);
                break;
            case 13:
                IconParser.g((Icon.Builder)this.target, (List)this.second, (ParseResult)obj);
                break;
            default:
                InLineParser.l((InLine.Builder)this.target, (List)this.second, (ParseResult)obj);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 0, 1, 2 and 4 forward to their own helper; kind 3 and any other value fall to
        // a_2.V with second cast to ac.
        switch(this.kind) {
            case 0:
                a_2.d0((b_2.a_2) target, (com.applovin.exoplayer2.g.a_2) second, (b_2) obj);
                break;
            case 1:
                a_2.o((b_2.a_2) target, (Exception) second, (b_2) obj);
                break;
            case 2:
                a_2.s((b_2.a_2) target, (e_2) second, (b_2) obj);
                break;
            case 4:
                a_2.k((b_2.a_2) target, (am) second, (b_2) obj);
                break;
            default:
                a_2.V((b_2.a_2) target, (ac) second, (b_2) obj);
        }
    }

    @Override
    public void invoke(Object obj, m_2 flags) {
        a_2.M((a_2) target, (an) second, (b_2) obj, flags);
    }
}
