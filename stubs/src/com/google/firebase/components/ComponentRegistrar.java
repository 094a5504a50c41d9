// Stand-in for Firebase SDK internals (renamed): compile-only, neutral bodies.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
