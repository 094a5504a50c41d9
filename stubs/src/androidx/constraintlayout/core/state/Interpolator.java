// Stand-in for ConstraintLayout core (not on the class path: ConstraintLayout 2.0.4 uses constraintlayout-solver): compile-only, neutral bodies.
package androidx.constraintlayout.core.state;

public interface Interpolator {
    float getInterpolation(float f);
}
