// Stand-in for Play services' ConnectionResult: the reason a service connection failed.
package status;

public final class ConnectionStatus {
}
