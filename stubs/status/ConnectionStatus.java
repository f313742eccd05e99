// Stand-in for Play services' ConnectionResult: the reason a service connection failed.
package status;

public final class ConnectionStatus {
    public static final int SERVICE_MISSING = 1;

    public final int a;

    public ConnectionStatus(int code) {
        this.a = code;
    }
}
