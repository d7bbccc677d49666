/*
 * Implements p by forwarding calls to an Android ContentCaptureSession, paired with a host View.
 * Every method first checks for SDK 29 or higher. Below that level it does nothing or returns
 * null. Virtual autofill ids are created and flushed relative to the host view's own autofill id,
 * which is obtained through d.a. The nested class a holds the direct session calls, and in this
 * file each of them is reached only from inside a version-guarded branch.
 */
package androidx.compose.ui.platform.coreshims;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.contentcapture.p;

import java.util.Objects;

public final class c implements p {
    /**
     * Host view whose autofill id serves as the parent for virtual child ids in a() and flush().
     */
    public final View b;
    /**
     * Held as Object and cast back to ContentCaptureSession only after the SDK check.
     */
    public final Object a_4;

    public c(ContentCaptureSession session, View view) {
        this.a_4 = session;
        this.b = view;
    }

    /**
     * Creates the autofill id for virtual child j under the host view's id. requireNonNull throws
     * when d.a returns null, which d.a does below API 26.
     */
    @Override
    public final AutofillId a(long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) this.a_4;
            androidx.compose.ui.draganddrop.d holder = d.a(this.b);
            Objects.requireNonNull(holder);
            return a.a(session, (AutofillId) holder.a, j);
        }
        return null;
    }

    /**
     * Wraps a new virtual ViewStructure for child j under the given parent id in an e holder;
     * returns null below API 29.
     */
    @Override
    public final e b(AutofillId autofillId, long j) {
        e structureHolder;
        if (Build.VERSION.SDK_INT >= 29) {
            structureHolder = new e(a.b((ContentCaptureSession) this.a_4, autofillId, j));
        } else {
            structureHolder = null;
        }
        return structureHolder;
    }

    /**
     * The notify methods below are silent no-ops below API 29.
     */
    @Override
    public final void c(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            a.d((ContentCaptureSession) this.a_4, autofillId);
        }
    }

    @Override
    public final void d(AutofillId autofillId, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            a.e((ContentCaptureSession) this.a_4, autofillId, str);
        }
    }

    @Override
    public final void e(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            a.c((ContentCaptureSession) this.a_4, viewStructure);
        }
    }

    /**
     * Reports a disappearance under the host view's id, passing a single virtual id of
     * Long.MIN_VALUE. Like a(), it throws if the host id holder is null.
     */
    @Override
    public final void flush() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) this.a_4;
            androidx.compose.ui.draganddrop.d holder = d.a(this.b);
            Objects.requireNonNull(holder);
            a.f(session, (AutofillId) holder.a, new long[]{Long.MIN_VALUE});
        }
    }

    /**
     * Thin static wrappers over ContentCaptureSession methods; callers must ensure API 29 or
     * higher before calling them.
     */
    public static final class a {
        public static AutofillId a(ContentCaptureSession session, AutofillId autofillId, long j) {
            return session.newAutofillId(autofillId, j);
        }

        public static ViewStructure b(ContentCaptureSession session, AutofillId autofillId, long j) {
            return session.newVirtualViewStructure(autofillId, j);
        }

        public static void c(ContentCaptureSession session, ViewStructure viewStructure) {
            session.notifyViewAppeared(viewStructure);
        }

        public static void d(ContentCaptureSession session, AutofillId autofillId) {
            session.notifyViewDisappeared(autofillId);
        }

        public static void e(ContentCaptureSession session, AutofillId autofillId, String str) {
            session.notifyViewTextChanged(autofillId, str);
        }

        public static void f(ContentCaptureSession session, AutofillId autofillId, long[] virtualIds) {
            session.notifyViewsDisappeared(autofillId, virtualIds);
        }
    }
}
