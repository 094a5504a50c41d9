// Stand-in for an obfuscated library one-argument function interface: compile-only.
package ga;

public interface l_2<P, R> {
    R invoke(P p);
}
