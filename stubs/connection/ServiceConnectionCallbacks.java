// Stand-in for Play services' BaseGmsClient.BaseConnectionCallbacks (onConnected without a Bundle, as the caller overrides it).
package connection;

public interface ServiceConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
