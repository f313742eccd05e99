// Stand-in for okio's Timeout with no deadline: a() only fails when the thread was interrupted.
package w5;

import java.io.InterruptedIOException;

public class x_2 {
    public void a() throws InterruptedIOException {
        if (Thread.interrupted()) {
            throw new InterruptedIOException("interrupted");
        }
    }
}
