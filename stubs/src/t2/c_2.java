// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package t2;

public class c_2 {
    public enum a_2 { MESSAGE_TOO_OLD }
}
