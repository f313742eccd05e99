// Stand-in for UMP's consent-info update requester: z is the background thread that answers requests.
package f1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class k_2 {
    public final p3.c_2 a;
    public final Executor z = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ump-request");
        thread.setDaemon(true);
        return thread;
    });

    public k_2(p3.c_2 root) {
        this.a = root;
    }
}
