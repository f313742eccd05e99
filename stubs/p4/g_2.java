// Stand-in for the Leonids particle system: a one-shot burst of a drawable from an anchor view over the activity.
package p4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

public final class g_2 {
    private static final int PARTICLES = 12;
    private static final long TIME_TO_LIVE = 1000L;
    private final Activity activity;
    private final int drawable;
    private final Random random = new Random();
    private float speed = 0.2f;

    public g_2(Activity activity, int drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    /** Speed range, in pixels per millisecond. */
    public g_2 e() {
        this.speed = 0.2f + random.nextFloat() * 0.3f;
        return this;
    }

    /** Emits the burst from the anchor's centre; each particle is removed when it has flown. */
    public void d(View anchor) {
        final ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        float x = location[0] + anchor.getWidth() / 2f;
        float y = location[1] + anchor.getHeight() / 2f;
        for (int i = 0; i < PARTICLES; i++) {
            final ImageView particle = new ImageView(activity);
            particle.setImageResource(drawable);
            parent.addView(particle, new FrameLayout.LayoutParams(-2, -2));
            particle.setX(x);
            particle.setY(y);
            double angle = random.nextDouble() * 2 * Math.PI;
            float distance = speed * TIME_TO_LIVE;
            particle.animate()
                    .translationXBy((float) Math.cos(angle) * distance)
                    .translationYBy((float) Math.sin(angle) * distance)
                    .alpha(0f)
                    .setDuration(TIME_TO_LIVE)
                    .withEndAction(() -> parent.removeView(particle))
                    .start();
        }
    }
}
