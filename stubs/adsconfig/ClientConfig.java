// Stand-in for the Mobile Ads SDK's client flag-store singleton under a second name: the same instance as config.AdFlags.
package adsconfig;

import config.AdFlags;

public final class ClientConfig extends AdFlags {
    public static final AdFlags instance = AdFlags.INSTANCE;
}
