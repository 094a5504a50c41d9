// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.model;

public class Creative {
    public static class Builder {
        public Builder setAdId(String s) { return this; }
        public Builder setApiFramework(String s) { return this; }
        public Builder setId(String s) { return this; }
        public Builder setSequence(Integer i) { return this; }
    }
}
