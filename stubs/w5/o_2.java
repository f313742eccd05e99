// Stand-in for okio's Okio class; only its logger is read.
package w5;

import java.util.logging.Logger;

public final class o_2 {
    public static final Logger a = Logger.getLogger(o_2.class.getName());
}
