// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class BlockingUtils {
    public static void a(AtomicReference r, NullableSupplier s, CountDownLatch l) {}
}
