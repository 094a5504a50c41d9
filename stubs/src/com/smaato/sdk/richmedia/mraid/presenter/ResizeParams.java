// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.richmedia.mraid.presenter;

public class ResizeParams {}
