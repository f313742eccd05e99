package app.ui.attrs;

public abstract class AttributeIds {

    // Resource ids of the attributes in this styleable group.
    public static final int[] attributeIds = {
            16842948,
            16842993,
            2130968734,
            2130968735,
            2130968736,
            2130968737,
            2130968738,
            2130968780,
            2130968855,
            2130968877,
            2130968887
    };
}
