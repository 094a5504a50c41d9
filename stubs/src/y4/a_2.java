// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package y4;

import java.util.List;

public class a_2 {
    public a5.a_2 b;
    public Object c;
    public List<b5.a_2> d;
}
