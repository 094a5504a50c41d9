// Stand-in for ConstraintLayout core (not on the class path: ConstraintLayout 2.0.4 uses constraintlayout-solver): compile-only, neutral bodies.
package androidx.constraintlayout.core.state;

public class Transition {
    public static float a(float f) { return f; }
    public static float c(float f) { return f; }
    public static float d(float f) { return f; }
    public static float e(float f) { return f; }
    public static float g(float f) { return f; }
    public static float h(float f) { return f; }
}
