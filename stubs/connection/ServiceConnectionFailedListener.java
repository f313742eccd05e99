// Stand-in for Play services' BaseGmsClient.BaseOnConnectionFailedListener.
package connection;

import status.ConnectionStatus;

public interface ServiceConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus status);
}
