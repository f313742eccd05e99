// Stand-in for the Mobile Ads SDK's InterstitialAd under its obfuscated name: the same type as interstitial.FullScreenInterstitial.
package q2;

public abstract class a_2 extends interstitial.FullScreenInterstitial {
}
