// Stand-in for the Mobile Ads SDK's static flag holder: d = "load app-open ads in the background" (off).
package com.google.android.gms.internal.ads;

public final class hf {
    public static final ee d = new ee(Boolean.FALSE);
}
