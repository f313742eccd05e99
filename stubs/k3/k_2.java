// Stand-in for OkHttp's FileSystem.SYSTEM: the plain java.io file system.
package k3;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class k_2 implements s5.a_2 {
    /**
     * Ignores a failed delete; OkHttp throws IOException.
     */
    public void e(File file) throws IOException {
        file.delete();
    }

    public void a(File from, File to) {
        to.delete();
        if (!from.renameTo(to)) {
            throw new UncheckedIOException(new IOException("failed to rename " + from + " to " + to));
        }
    }
}
