/*
 * Lays out a padded, full-width header as a composable lambda. A box node holds an optional title
 * read from a string resource, a back button that calls onClick, and a trailing row that runs the
 * supplied content. Both the box and the row are built by one sequence: read a key hash and
 * locals, pass the modifier through g.c, open the node, then apply measure policy, locals, key
 * hash and modifier through shared setter objects. The two i calls at the end pair with them, row
 * first. One color tints both the title and the back icon.
 */
package me.selledex.uc.ui.component;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.e3;
import androidx.compose.foundation.layout.m2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.material.l2;
import androidx.compose.material.m7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.z2;
import androidx.compose.ui.node.g$a$a;
import androidx.compose.ui.node.g$a$b;
import androidx.compose.ui.node.g$a$c;
import androidx.compose.ui.node.g$a$d;
import androidx.compose.ui.node.g$a$e;
import androidx.compose.ui.node.g0$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLabelButton implements Function2<Composer, Integer, Unit> {
    public final float padding;
    public final Integer iconResId;
    public final Function0<Unit> onClick;
    public final long color;
    public final long textColor;
    public final androidx.compose.ui.text.font.p fontFamily;
    /**
     * Optional row content. When it is null, the row node is still built but left empty, under its
     * own distinct s key.
     */
    public final Function2<Composer, Integer, Unit> content;

    public IconLabelButton(float padding, Integer iconResId, Function0<Unit> onClick, long color, long textColor,
            androidx.compose.ui.text.font.p fontFamily, Function2<Composer, Integer, Unit> content) {
        this.padding = padding;
        this.iconResId = iconResId;
        this.onClick = onClick;
        this.color = color;
        this.textColor = textColor;
        this.fontFamily = fontFamily;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer it, int changed) {
        if (it.F(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.h.a companion = androidx.compose.ui.h.a.a;
            androidx.compose.ui.h iconLabelModifier = e3.d(e3.c(companion, 1.0F), this.padding);
            // Full-width box holding the optional title, the back button and the trailing row
            androidx.compose.ui.layout.v0 boxPolicy = androidx.compose.foundation.layout.l.d(androidx.compose.ui.b.a.a, false);
            // The key hash and locals are read from the Composer before the node is opened, then
            // written into it by the setters afterwards.
            int boxKeyHash = Long.hashCode(it.d());
            z2 boxLocals = it.f();
            androidx.compose.ui.h boxModifier = androidx.compose.ui.g.c(it, iconLabelModifier);
            androidx.compose.ui.node.g.Y8.getClass();
            g0$a nodeFactory = androidx.compose.ui.node.g.a.b_3;
            // If B returns null, k.d runs and throw null ends the call with a NullPointerException
            // before any node is opened.
            if (it.B() == null) {
                androidx.compose.runtime.k.d();
                throw null;
            }
            it.l();
            // z decides whether S receives the node factory or g is called instead; the setters
            // below run on either path.
            if (it.z()) {
                it.S(nodeFactory);
            } else {
                it.g();
            }
            // These setter objects are held in locals because the row node below reuses all of
            // them, together with the update step.
            g$a$c setMeasurePolicy = androidx.compose.ui.node.g.a.f_3;
            androidx.compose.foundation.pager.v0.c(it, boxPolicy, setMeasurePolicy);
            g$a$e setLocals = androidx.compose.ui.node.g.a.e_3;
            androidx.compose.foundation.pager.v0.c(it, boxLocals, setLocals);
            Integer boxKey = boxKeyHash;
            g$a$b setKeyHash = androidx.compose.ui.node.g.a.g_3;
            androidx.compose.foundation.pager.v0.c(it, boxKey, setKeyHash);
            g$a$a keyHashUpdate = androidx.compose.ui.node.g.a.h;
            androidx.compose.foundation.pager.v0.b(it, keyHashUpdate);
            g$a$d setModifier = androidx.compose.ui.node.g.a.d_3;
            androidx.compose.foundation.pager.v0.c(it, boxModifier, setModifier);
            Integer num = this.iconResId;
            long tint = this.color;
            androidx.compose.foundation.layout.r boxScope = androidx.compose.foundation.layout.r.a_4;
            // Each branch of the title check passes its own key to s and ends with p, so the paths
            // with and without a title never share a key.
            if (num == null) {
                it.s(1219615566);
                it.p();
            } else {
                it.s(1219615567);
                androidx.compose.ui.h modifier = boxScope.b(companion, androidx.compose.ui.b.a.e);
                // The text comes from draw.a.c applied to the resource id. The tint is the
                // construction color, the same value later given to BackIconContent.
                m7.b(androidx.compose.ui.draw.a.c(it, num), modifier, tint, this.textColor, this.fontFamily, 0L, null, 0L, 0,
                        false, 0, 0, null, it, 0, 0, 131024);
                it.p();
            }
            androidx.compose.ui.h backModifier = boxScope.b(companion, androidx.compose.ui.b.a.d);
            androidx.compose.runtime.internal.l backIcon = androidx.compose.runtime.internal.m.b(1259608252,
                    new BackIconContent(tint), it);
            l2.a(this.onClick, backModifier, false, backIcon, it, 24576, 12);
            androidx.compose.ui.h rowModifier = m2.h(boxScope.b(companion, androidx.compose.ui.b.a.f), 0.0F, 0.0F, 4, 0.0F, 11);
            a3 rowPolicy = y2.a(androidx.compose.foundation.layout.c.a, androidx.compose.ui.b.a.k, it, 48);
            int rowKeyHash = Long.hashCode(it.d());
            z2 rowLocals = it.f();
            androidx.compose.ui.h rowMaterialized = androidx.compose.ui.g.c(it, rowModifier);
            if (it.B() == null) {
                androidx.compose.runtime.k.d();
                throw null;
            }
            it.l();
            if (it.z()) {
                it.S(nodeFactory);
            } else {
                it.g();
            }
            androidx.compose.foundation.pager.v0.c(it, rowPolicy, setMeasurePolicy);
            androidx.compose.foundation.pager.v0.c(it, rowLocals, setLocals);
            // This single call takes the place of the inline key-hash steps used for the box. It
            // receives the row key hash with the same setKeyHash and keyHashUpdate objects.
            androidx.camera.camera2.internal.d.d(rowKeyHash, it, setKeyHash, it, keyHashUpdate);
            androidx.compose.foundation.pager.v0.c(it, rowMaterialized, setModifier);
            Function2<Composer, Integer, Unit> rowContent = this.content;
            // A null content still opens and closes the row; only the s key differs, and the
            // shared p below serves both branches.
            if (rowContent == null) {
                it.s(-2080676059);
            } else {
                it.s(-1591139236);
                // The content is invoked with 0 as its changed value, not with this method's
                // changed.
                rowContent.invoke(it, 0);
            }
            it.p();
            // These two i calls pair with the two l calls above, the row's first and then the
            // box's.
            it.i();
            it.i();
        } else {
            it.m();
        }
    }
}
