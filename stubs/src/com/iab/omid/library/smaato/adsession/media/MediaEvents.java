// Stand-in for the IAB Open Measurement SDK as bundled by Smaato: compile-only.
package com.iab.omid.library.smaato.adsession.media;

public class MediaEvents {}
