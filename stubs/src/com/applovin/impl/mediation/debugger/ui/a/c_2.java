// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public class c_2 {
    public static void b(a_2 network, com.applovin.impl.mediation.debugger.ui.d.a_2 position, o_2 sdk, MaxDebuggerWaterfallKeywordsActivity activity) {}
}
