// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package a5;

public class e_2 {
    public e_2(s4.a_2 connector) {}
}
