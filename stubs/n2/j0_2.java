// Stand-in for the Mobile Ads SDK's remote full-screen ad: keeps the content callback and shows the placeholder ad (reports shown, then dismissed).
package n2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import remote.RemoteWrapper;

public class j0_2 {
    public s_2 a;

    public void s1(s_2 callback) throws RemoteException {
        this.a = callback;
    }

    public void b3(RemoteWrapper activity, s_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            x3.a_2 content = callback == null ? null : callback.w;
            if (content != null) {
                content.d();
                content.b();
            }
        });
    }
}
