// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.dnsbasedresource;

public class DnsBasedResourceCache {
    public static void b(DnsBasedResourceCache c) {}
}
