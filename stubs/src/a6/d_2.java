// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package a6;

public class d_2 {}
