// Stand-in for measurement's PhenotypeFlag (R8-merged Long/Boolean/String subclasses; kind 0/1/3): a named flag and its default, made by its factory.
package com.google.android.gms.internal.measurement;

import app.ads.BannerAdManager;

public final class r3_2 {
    public final BannerAdManager factory;
    public final String name;
    public final Object defaultValue;
    public final int kind;

    public r3_2(BannerAdManager factory, String name, Object defaultValue, int kind) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }
}
