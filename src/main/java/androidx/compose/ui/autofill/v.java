/*
 * Creates a directory and any missing parents; succeeds if it already exists, but throws when a
 * non-directory file is there.
 */
package androidx.compose.ui.autofill;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class v {
    public static void a(Path path, FileAttribute<?>[] attrs) throws IOException {
        Files.createDirectories(path, attrs);
    }
}
