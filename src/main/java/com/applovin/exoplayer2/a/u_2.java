/*
 * Adapts three stored values, target, second and third, to several callback interfaces, passing
 * all three as the leading arguments of the forwarded call. Only the one-argument invoke chooses
 * its body by kind, with 0 versus anything else; every other method ignores it. As in the sibling
 * adapters, a mismatch between the stored values and the invoked interface fails at the first
 * cast.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import q2.l_2;

/** Shared three-argument callback object; {@code kind} selects which callback body runs. */
public final class u_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, d_2.a_2, y2.b_2.a_2, Action0, NonNullConsumer {
    public final Object target;
    public final Object second;
    public final Object third;
    public final int kind;

    public u_2(Object target, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object execute() {
        // Calls scheduler.d.K with the context and event first, then scheduler.a.b with the
        // context and 1, in that order.
        v2.a_2 scheduler = (v2.a_2) target;
        q2.p_2 context = (q2.p_2) this.second;
        l_2 event = (l_2) this.third;
        scheduler.d.K(context, event);
        scheduler.a.b(context, 1);
        return null;
    }

    @Override
    public void accept(Object obj) {
        VastVideoPlayerCreator.a((VastVideoPlayerCreator)this.target, (Logger)this.second, (NonNullConsumer)this.third, (Either)obj);
    }

    @Override
    public void invoke() {
        BlockingUtils.a((AtomicReference)this.target, (NullableSupplier)this.second, (CountDownLatch)this.third);
    }

    @Override
    public void invoke(Object obj) {
        switch(this.kind) {
            case 0:
                a_2.l((b_2.a_2) target, (com.applovin.exoplayer2.v_2) this.second, (h_2) this.third, (b_2) obj);
                break;
            default:
                a_2.L((b_2.a_2) target, (j_2) this.second, (m_2) this.third, (b_2) obj);
        }
    }

    @Override
    public void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) target,
                (com.applovin.impl.mediation.debugger.ui.d.a_2) second, (o_2) third,
                (MaxDebuggerWaterfallKeywordsActivity) activity);
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 position, com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.ui.a.d_2) target, (List) second,
                (o_2) third, position, item);
    }
}
