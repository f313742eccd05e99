// Stand-in for the Mobile Ads SDK's client logger under a second name: hands on to p2.d0_2.
package logging;

public final class AdLog extends p2.d0_2 {
    public static void log(String message, Throwable error) {
        l(message, error);
    }
}
