// Stand-in for the class R8 left as the type of the null argument of Play Billing's QueryProductDetailsParams.Builder constructor.
package androidx.activity.result;

public final class i_2 {
}
