// Stand-in for the Mobile Ads SDK's screen-state receiver (R8-merged; class id 3): hands each broadcast to the receivers in its manager's map whose filter takes it.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;

import app.ads.BannerAdManager;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final int classId;
    public final BannerAdManager manager;

    public ScreenStateReceiver(int classId, BannerAdManager manager) {
        this.classId = classId;
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Map<?, ?> receivers = (Map<?, ?>) manager.secondary;
        for (Map.Entry<?, ?> entry : new ArrayList<>(receivers.entrySet())) {
            if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                ((BroadcastReceiver) entry.getKey()).onReceive(context, intent);
            }
        }
    }
}
