// Stand-in for the Mobile Ads SDK's client flag-store singleton (also reached as adsconfig.ClientConfig): a flag reads as its own value.
package config;

import com.google.android.gms.internal.ads.ee;

public class AdFlags {
    public static final AdFlags INSTANCE = new AdFlags();

    // The singleton is its own store; callers reach it as store (read) or flags (get).
    public final AdFlags store = this;
    public final AdFlags flags = this;

    public Object read(ee flag) {
        return flag.m();
    }

    public Object get(ee flag) {
        return read(flag);
    }
}
