// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package r5;

public class d_2 {}
