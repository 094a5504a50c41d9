// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package n2;

public enum b_2 {}
