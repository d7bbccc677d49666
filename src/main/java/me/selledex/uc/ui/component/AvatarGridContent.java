/*
 * Builds a sheet's content from a list of BottomSheetOption values. An outer box tied to onDismiss
 * holds a padded, rounded column with one text row per option, dividers between them and a final
 * cancel row. Each option row's handler is a PageDismissAction that runs onDismiss and then the
 * option's onClick, while the cancel row's handler is built from onDismiss alone. Handlers are
 * kept through the composer and rebuilt only when finalRow.r flags an input or the stored value is
 * the q.a.a sentinel. Both layout nodes are set up with the same sequence of composer calls.
 */
package me.selledex.uc.ui.component;

import androidx.compose.foundation.layout.e3;
import androidx.compose.foundation.layout.m2;
import androidx.compose.foundation.pager.v0;
import androidx.compose.material.m7;
import androidx.compose.material.n1;
import androidx.compose.runtime.q$a$a;
import androidx.compose.runtime.z2;
import androidx.compose.ui.graphics.k1;
import androidx.compose.ui.node.g$a$a;
import androidx.compose.ui.node.g$a$b;
import androidx.compose.ui.node.g$a$c;
import androidx.compose.ui.node.g$a$d;
import androidx.compose.ui.node.g$a$e;
import androidx.compose.ui.node.g0$a;
import androidx.media3.extractor.ts.k0;

import java.util.Iterator;
import java.util.List;

import me.selledex.uc.R;

// Sheet content: a full-size box that dismisses on click, holding one row per option and a cancel row.
public final class AvatarGridContent implements kotlin.jvm.functions.Function2 {

    /**
     * Each element is cast to BottomSheetOption during composition, so any other element type
     * throws ClassCastException.
     */
    public final List pages;
    /**
     * Shared by the outer box, every option row and the cancel row.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;

    public AvatarGridContent(List pages, kotlin.jvm.functions.Function0 onDismiss) {
        this.onDismiss = onDismiss;
        this.pages = pages;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        androidx.compose.runtime.q finalRow = (androidx.compose.runtime.q) composer;
        // The body runs only when finalRow.F passes; it receives bit 0 of the flags and whether
        // the low two bits differ from 2, so flags 2 give (0, false) and the method just calls
        // finalRow.m().
        if (finalRow.F(((Integer) unused).intValue() & 1, (((Integer) unused).intValue() & 3) != 2)) {
            kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
            androidx.compose.ui.h clickable = androidx.compose.foundation.m0.b(e3.c, null, null, false, null, onDismiss, 28);
            androidx.compose.ui.layout.v0 rowPolicy = androidx.compose.foundation.layout.l.d(androidx.compose.ui.b.a.h, false);
            int boxKeyHash = Long.hashCode(finalRow.d());
            z2 unsplashed2 = finalRow.f();
            androidx.compose.ui.h finalP1 = androidx.compose.ui.g.c(finalRow, clickable);
            g0$a nodeFactory = androidx.compose.ui.node.g.a.b_3;
            // A null finalRow.B() leads to androidx.compose.runtime.k.d() and a thrown exception
            // instead of a box; the column below uses the same check.
            if (finalRow.B() != null) {
                finalRow.l();

                if (finalRow.z()) {
                    finalRow.S(nodeFactory);
                } else {
                    finalRow.g();
                }
                // Setters run in a fixed order: policy, locals, key hash, init, then modifier. The
                // inner column repeats this order, with key hash and init merged into one
                // androidx.camera.camera2.internal.d.d call.
                g$a$c policySetter = androidx.compose.ui.node.g.a.f_3;
                v0.c(finalRow, rowPolicy, policySetter);
                g$a$e localsSetter = androidx.compose.ui.node.g.a.e_3;
                v0.c(finalRow, unsplashed2, localsSetter);
                Integer nineteen = boxKeyHash;
                g$a$b keyHashSetter = androidx.compose.ui.node.g.a.g_3;
                v0.c(finalRow, nineteen, keyHashSetter);
                g$a$a initSetter = androidx.compose.ui.node.g.a.h;
                v0.b(finalRow, initSetter);
                g$a$d modifierSetter = androidx.compose.ui.node.g.a.d_3;
                v0.c(finalRow, finalP1, modifierSetter);

                // Background: secondary surface with rounded corners
                androidx.compose.ui.h.a modifierCompanion = androidx.compose.ui.h.a.a;
                androidx.compose.ui.h fillMax = e3.c(modifierCompanion, 1.0f);
                long bgColor = androidx.compose.ui.res.a.a(finalRow, R.color.bgSecondaryColor);
                float cornerRadius = 10;
                androidx.compose.ui.h bgModifier = androidx.compose.foundation.o.b(fillMax, bgColor,
                        androidx.compose.foundation.shape.g.c(cornerRadius, cornerRadius));

                // Padding container
                float padding = 16;
                // The same padding of 16 is reused around each option row and the cancel row.
                androidx.compose.ui.h paddingModifier = m2.f(bgModifier, padding, 0.0f, 2);

                // Layout policy for the option list
                androidx.compose.foundation.layout.a0 arrangePolicy = androidx.compose.foundation.layout.y.a(
                        androidx.compose.foundation.layout.c.c_3, androidx.compose.ui.b.a.n, finalRow, 48);

                int columnKeyHash = Long.hashCode(finalRow.d());
                z2 arrangeLocals = finalRow.f();
                androidx.compose.ui.h arrangeModifier = androidx.compose.ui.g.c(finalRow, paddingModifier);

                if (finalRow.B() != null) {
                    finalRow.l();

                    if (finalRow.z()) {
                        finalRow.S(nodeFactory);
                    } else {
                        finalRow.g();
                    }
                    v0.c(finalRow, arrangePolicy, policySetter);
                    v0.c(finalRow, arrangeLocals, localsSetter);
                    androidx.camera.camera2.internal.d.d(columnKeyHash, finalRow, keyHashSetter, finalRow, initSetter);
                    v0.c(finalRow, arrangeModifier, modifierSetter);

                    // Paired with the finalRow.p() after the loop; inside the loop each branch
                    // makes its own s(...) call and closes it with p(), so both branches make
                    // matching calls.
                    finalRow.s(176177633);

                    // One row per option, with a divider between rows
                    q$a$a emptyVar = androidx.compose.runtime.q.a.a;

                    Iterator it = ((Iterable) pages).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object page = it.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and only increases, so it turns negative only after
                        // overflowing past Integer.MAX_VALUE; then k0.n() is called and null is
                        // thrown.
                        if (index < 0) {
                            k0.n();
                            throw null;
                        }

                        BottomSheetOption option = (BottomSheetOption) page;

                        androidx.compose.ui.h rowModifier = e3.c(modifierCompanion, 1.0f);
                        // Both r calls always run because | does not short-circuit; a new
                        // PageDismissAction replaces the stored one when either reports a change
                        // or M() returns the sentinel, and otherwise the stored object is reused.
                        boolean argsChanged = finalRow.r(onDismiss) | finalRow.r(option);
                        Object rowClick = finalRow.M();
                        if (argsChanged || rowClick == emptyVar) {
                            rowClick = new PageDismissAction(onDismiss, option);
                            finalRow.G(rowClick);
                        }
                        androidx.compose.ui.h rowClickable = androidx.compose.foundation.m0.d(
                            rowModifier,
                            false,
                            null,
                            (kotlin.jvm.functions.Function0) rowClick,
                            15
                        );

                        // Padding around the row
                        androidx.compose.ui.h padded = m2.d(rowClickable, padding);

                        // Text
                        m7.b(
                            option.label,
                            padded,
                            k1.c,
                            androidx.compose.ui.node.m0.b(14),
                            androidx.compose.ui.text.font.p.e, 0L,
                            new androidx.compose.ui.text.style.h(3),
                            0L, 0, false, 0, 0, null, finalRow, 200064, 0, 130512
                        );

                        // A divider follows a row only while index is below k0.f(pages).
                        if (index < k0.f(pages)) {
                            finalRow.s(1763650162);
                            n1.a(
                                null,
                                androidx.compose.ui.res.a.a(finalRow, R.color.bgSecondaryVariantColor),
                                0.0f, 0.0f, finalRow, 0, 13
                            );
                            finalRow.p();
                        } else {
                            finalRow.s(1763756833);
                            finalRow.p();
                        }

                        index = nextIndex;
                    }

                    finalRow.p();

                    // Divider, then the cancel row
                    n1.a(
                        null,
                        androidx.compose.ui.res.a.a(finalRow, R.color.bgSecondaryVariantColor),
                        0.0f, 0.0f, finalRow, 0, 13
                    );

                    androidx.compose.ui.h cancelFill = e3.c(modifierCompanion, 1.0f);
                    // Same caching rule as the option rows, but keyed on onDismiss alone.
                    boolean dismissChanged = finalRow.r(onDismiss);
                    Object cancelAction = finalRow.M();
                    if (dismissChanged || cancelAction == emptyVar) {
                        cancelAction = new coil.decode.c(onDismiss, 5);
                        finalRow.G(cancelAction);
                    }
                    androidx.compose.ui.h cancelModifier = androidx.compose.foundation.m0.d(
                        cancelFill,
                        false,
                        null,
                        (kotlin.jvm.functions.Function0) cancelAction,
                        15
                    );

                    androidx.compose.ui.h finalCancel = m2.d(cancelModifier, padding);

                    // The style arguments match the option rows exactly, including 14, 200064 and
                    // 130512, so a style change to one must be copied to the other.
                    m7.b(
                        androidx.compose.ui.draw.a.c(finalRow, R.string.action_cancel),
                        finalCancel,
                        k1.c,
                        androidx.compose.ui.node.m0.b(14),
                        androidx.compose.ui.text.font.p.e, 0L,
                        new androidx.compose.ui.text.style.h(3),
                        0L, 0, false, 0, 0, null, finalRow, 200064, 0, 130512
                    );

                    // One finalRow.i() for each of the two finalRow.l() calls above, inner column
                    // first.
                    finalRow.i();
                    finalRow.i();

                } else {
                    androidx.compose.runtime.k.d();
                    throw null;
                }

                return kotlin.g0.a;
            }

            androidx.compose.runtime.k.d();
            throw null;
        }

        // Path taken when F fails: no nodes are emitted.
        finalRow.m();
        return kotlin.g0.a;
    }
}
