// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 position, c_2 item);
    }
}
