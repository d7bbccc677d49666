/*
 * Version-guarded helpers over View. d.a wraps the view's autofill id in a draganddrop.d holder on
 * API 26 and above, and returns null below that. Each nested class wraps one View call: reading
 * the autofill id, reading the content capture session, or marking the view important for content
 * capture.
 */
package androidx.compose.ui.platform.coreshims;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class d {
    public static androidx.compose.ui.draganddrop.d a(View view) {
        return Build.VERSION.SDK_INT >= 26 ? new androidx.compose.ui.draganddrop.d(a.a(view)) : null;
    }

    public static final class a {
        public static AutofillId a(View view) {
            return view.getAutofillId();
        }
    }

    public static final class b {
        public static ContentCaptureSession a(View view) {
            return view.getContentCaptureSession();
        }
    }

    public static final class c {
        public static void a(View view) {
            // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES.
            view.setImportantForContentCapture(1);
        }
    }
}
