// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.model;

public class Wrapper {
    public static class Builder {
        public Builder setAllowMultipleAds(Boolean b) { return this; }
        public Builder setBlockedAdCategories(String s) { return this; }
        public Builder setFallbackOnNoAd(Boolean b) { return this; }
        public Builder setFollowAdditionalWrappers(Boolean b) { return this; }
        public Builder setVastAdTagUri(String s) { return this; }
    }
}
