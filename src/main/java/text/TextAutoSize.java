package text;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Lets a word shrink to fit its view instead of being cut off. */
public final class TextAutoSize {
    public static void enable(TextView textView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
