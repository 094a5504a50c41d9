// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package b5;

public class a_2 {}
