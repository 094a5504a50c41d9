// Stand-in for the obfuscated Firebase RemoteConfigComponent (z5.l_2): c() the default remote config.
package z5;

public class l_2 {
    private static final d_2 DEFAULT = new d_2();

    public d_2 c() {
        return DEFAULT;
    }
}
