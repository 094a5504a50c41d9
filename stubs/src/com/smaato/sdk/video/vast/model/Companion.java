// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.model;

public class Companion {
    public static class Builder {
        public Builder setAltText(String s) { return this; }
        public Builder setApiFramework(String s) { return this; }
        public Builder setAssetHeight(Float f) { return this; }
        public Builder setExpandedWidth(Float f) { return this; }
        public Builder setHeight(Float f) { return this; }
        public Builder setId(String s) { return this; }
        public Builder setPxRatio(Float f) { return this; }
        public Builder setRenderingMode(String s) { return this; }
    }
}
