// Stand-in for an obfuscated library consumer interface: compile-only.
package k9;

public interface b_2<T> {
    void accept(T t);
}
