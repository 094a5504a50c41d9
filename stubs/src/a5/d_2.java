// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package a5;

public class d_2 {
    public void a(b5.a_2 item) {}
}
