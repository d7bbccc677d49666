/*
 * Moves or renames a file; unless options include REPLACE_EXISTING, it throws when the target
 * already exists.
 */
package androidx.compose.ui.graphics;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public final class k0 {
    public static void d(Path source, Path target, CopyOption[] options) throws IOException {
        Files.move(source, target, options);
    }
}
