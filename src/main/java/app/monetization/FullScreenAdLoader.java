/*
 * Handles the two outcomes of a load for an InterstitialAdManager. z stores the loaded object in
 * the manager's interstitialAd field and registers a FullScreenAdCallback2 on it, so later events
 * clear that field, call loadAd, or do both. y logs the error and clears the field.
 */
package app.monetization;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.m11;
import com.google.android.gms.internal.ads.rj;

public final class FullScreenAdLoader extends m11 {
    public final InterstitialAdManager listener;

    @Override
    public final void z(Object object) {
        q2.a_2 interstitialAd = (q2.a_2) object;
        // Stored before the try, so the field stays set even when c is null or the remote call
        // throws.
        listener.interstitialAd = interstitialAd;
        FullScreenAdCallback2 fullScreenAdCallback2 = new FullScreenAdCallback2(listener);
        rj loadedAd = (rj) interstitialAd;
        try {
            n2.j0_2 remote = loadedAd.c;
            if (remote != null) {
                remote.s1(new n2.s_2(fullScreenAdCallback2));
            }
        } catch (RemoteException e) {
            p2.d0_2.l("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void y(g2.l_2 error) {
        Log.d("FullScreenAdsTAG", error.c);
        this.listener.interstitialAd = null;
    }

    public FullScreenAdLoader(InterstitialAdManager listener) {
        super();
        this.listener = listener;
    }
}
