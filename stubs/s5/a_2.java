// Stand-in for OkHttp's okhttp3.internal.io.FileSystem: e deletes a file, a renames one.
package s5;

import java.io.File;
import java.io.IOException;

public interface a_2 {
    void e(File file) throws IOException;

    void a(File from, File to);
}
