// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.network;

import java.io.IOException;
import java.io.OutputStream;

public abstract class Request {
    public interface Body {
        void writeTo(OutputStream out) throws IOException;
    }
    public static void a(byte[] bytes, OutputStream out) {}
}
