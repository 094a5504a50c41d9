// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.model;

public class Icon {
    public static class Builder {
        public Builder setApiFramework(String s) { return this; }
        public Builder setDuration(String s) { return this; }
        public Builder setHeight(Float f) { return this; }
        public Builder setOffset(String s) { return this; }
        public Builder setProgram(String s) { return this; }
        public Builder setPxRatio(Float f) { return this; }
        public Builder setWidth(Float f) { return this; }
        public Builder setXPosition(String s) { return this; }
        public Builder setYPosition(String s) { return this; }
    }
}
