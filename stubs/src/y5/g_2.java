// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package y5;

public class g_2 {}
