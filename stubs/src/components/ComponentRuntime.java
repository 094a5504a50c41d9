// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package components;

public class ComponentRuntime {
    public static int counter;
}
