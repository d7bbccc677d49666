/*
 * Static helpers that each forward one call to the platform: setting the preferred color space for
 * bitmap decoding, marking a Compose view important for autofill, and creating a symbolic link.
 */
package androidx.compose.ui.autofill;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class c {
    public static void a(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
    public static void b(androidx.compose.ui.platform.AndroidComposeView view) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so autofill services consider this view.
        view.setImportantForAutofill(1);
    }
    public static void c(Path link, Path target, FileAttribute<?>[] attrs) throws IOException {
        // Throws FileAlreadyExistsException when the link path already exists.
        Files.createSymbolicLink(link, target, attrs);
    }
}
