// Stand-in for Play services' ObjectWrapper: wraps an object (here the activity) for a remote call.
package remote;

public final class RemoteWrapper {
    public final Object a;

    public RemoteWrapper(Object wrapped) {
        this.a = wrapped;
    }
}
