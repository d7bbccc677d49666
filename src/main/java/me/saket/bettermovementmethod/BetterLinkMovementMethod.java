/*
 * Turns touches on a TextView into link presses. onTouchEvent finds the ClickableSpan under the
 * finger, highlights it through a() and clears it through b(). The span found on ACTION_DOWN is
 * kept in d and compared on each later event, and a click fires on ACTION_UP only when the finger
 * is still on that span and no long press has fired. When a_4 is set, ACTION_DOWN also posts a
 * delayed c runnable whose run() sets g, so the matching ACTION_UP skips the click. All gesture
 * state sits in instance fields, so one instance follows one gesture at a time.
 */
package me.saket.bettermovementmethod;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.selledex.uc.R;
import me.selledex.uc.module.chatRoom.ChatRoomMessageHolder;
import me.selledex.uc.module.chatRoom.MessageAdapter;

public final class BetterLinkMovementMethod extends LinkMovementMethod {

    /**
     * Hash code of the last TextView seen, so the auto-link mask is cleared only when a different
     * view arrives.
     */
    public int e;
    /**
     * Pending long-press runnable, kept so that MOVE off the span, UP and CANCEL can remove it
     * from the view's queue.
     */
    public c f;
    /**
     * Span under the finger at ACTION_DOWN; null when the press began outside every span.
     */
    public ClickableSpan d;
    /**
     * Set by the long-press runnable; while true, MOVE leaves the highlight alone and UP does not
     * click.
     */
    public boolean g;
    /**
     * True while a highlight span is on the text, so a() adds no second span and b() removes
     * nothing that isn't there.
     */
    public boolean c;
    public ChatRoomMessageHolder a_4;

    /**
     * Reused on every event to hold the touched line's text bounds, so no rectangle is allocated
     * per touch.
     */
    public final RectF b_3 = new RectF();

    public final void a(TextView view, ClickableSpan clickable, Spannable spannable) {
        // Only one highlight at a time: the view tag holds a single span, so a second one could
        // never be removed by b().
        if (c) return;
        c = true;

        int spanStart = spannable.getSpanStart(clickable);
        int spanEnd = spannable.getSpanEnd(clickable);

        BackgroundColorSpan bgSpan = new BackgroundColorSpan(view.getHighlightColor());
        spannable.setSpan(bgSpan, spanStart, spanEnd, 18);

        view.setTag(
                R.id.bettermovementmethod_highlight_background_span,
                bgSpan
        );

        Selection.setSelection(spannable, spanStart, spanEnd);
    }

    public final void b(TextView view) {
        if (!(c == true)) return;

        c = false;

        // Assumes the view's text is a Spannable; any other text type makes this cast throw
        // ClassCastException.
        Spannable spannable = (Spannable) view.getText();

        Object bgSpan = view.getTag(
                R.id.bettermovementmethod_highlight_background_span
        );

        spannable.removeSpan((BackgroundColorSpan) bgSpan);
        Selection.removeSelection(spannable);
    }

    @Override
    public final boolean onTouchEvent(TextView view, Spannable text, MotionEvent event) {
        if (e != view.hashCode()) {
            e = view.hashCode();
            view.setAutoLinkMask(0);
        }

        // Maps the touch into layout coordinates: event x 120 with 16 px of left padding and
        // scrollX 0 gives x 104.
        int x = ((int) event.getX()) - view.getTotalPaddingLeft();
        int y = ((int) event.getY()) - view.getTotalPaddingTop();

        x += view.getScrollX();
        y += view.getScrollY();

        Layout layout = view.getLayout();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);

        // The bounds cover only the line's drawn text, because getOffsetForHorizontal clamps a
        // touch past the end of a short line to its last character; without this check, tapping
        // blank space beside a link would hit it.
        float lineLeft = layout.getLineLeft(line);
        RectF bounds = this.b_3;
        bounds.left = lineLeft;
        bounds.top = layout.getLineTop(line);
        bounds.right = bounds.left + layout.getLineWidth(line);
        bounds.bottom = layout.getLineBottom(line);

        ClickableSpan spanAtTouch = null;

        if (bounds.contains(x, y)) {
            ClickableSpan[] spanArray = text.getSpans(offset, offset, ClickableSpan.class);

            for (ClickableSpan s : spanArray) {
                if (s instanceof ClickableSpan) {
                    spanAtTouch = s;
                    break;
                }
            }
        }

        // Only ACTION_DOWN (0) decides which span the gesture belongs to.
        if (event.getAction() == 0) {
            d = spanAtTouch;
        }

        boolean spanPressed = d != null;

        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    // ACTION_CANCEL (3) drops all gesture state, the highlight and any pending
                    // long press, and reports the event as not handled.
                    if (action == 3) {
                        g = false;
                        d = null;
                        b(view);

                        if (f != null) {
                            view.removeCallbacks(f);
                            f = null;
                        }
                    }
                    return false;
                }

                // ACTION_MOVE (2): leaving the pressed span cancels the long press, though the
                // highlight below still follows the finger.
                if (spanAtTouch != d) {
                    if (f != null) {
                        view.removeCallbacks(f);
                        f = null;
                    }
                }

                if (g) {
                    return spanPressed;
                }

                if (spanAtTouch != null) {
                    a(view, spanAtTouch, text);
                } else {
                    b(view);
                }

                return spanPressed;
            }

            // ACTION_UP (1) clicks only when no long press fired and the finger lifts on the span
            // it went down on; state is reset on every UP, clicked or not.
            if (!g && spanPressed && spanAtTouch == d) {
                b spanTarget = b.a(view, spanAtTouch);
                spanTarget.a.onClick(view);
            }

            g = false;
            d = null;
            b(view);

            if (f != null) {
                view.removeCallbacks(f);
                f = null;
                return spanPressed;
            }

            return spanPressed;
        }

        if (spanAtTouch != null) {
            a(view, spanAtTouch, text);
        }

        // A long press is only tracked when a chat message is attached
        if (spanPressed && a_4 != null) {
            ClickableSpan pressedCopy = spanAtTouch;

            // The task is stored in f before posting, so MOVE, UP or CANCEL can remove it before
            // the long-press timeout runs out.
            c task = new c();
            f = task;

            a state = new a(this, view, pressedCopy);
            task.a_4 = state;

            view.postDelayed(task, ViewConfiguration.getLongPressTimeout());

            return spanPressed;
        }

        return spanPressed;
    }

    public static final class b {
        public ClickableSpan a;

        public static b a(TextView textView, ClickableSpan span) {
            Spanned spanned = (Spanned) textView.getText();

            // The link text is resolved but not kept
            if (span instanceof URLSpan) {
                ((URLSpan) span).getURL();
            } else {
                spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
            }

            b target = new b();
            target.a = span;
            return target;
        }
    }

    // Holds what the long-press callback needs: the method instance, the view and the pressed span.
    public static final class a {
        public final BetterLinkMovementMethod owner;
        public final TextView view;
        public final ClickableSpan span;

        public a(BetterLinkMovementMethod owner, TextView view, ClickableSpan span) {
            this.owner = owner;
            this.view = view;
            this.span = span;
        }
    }

    public static final class c implements Runnable {
        public a a_4;

        @Override
        public final void run() {
            a ex = this.a_4;
            BetterLinkMovementMethod owner = ex.owner;

            // Set first, so the UP that ends this same gesture does not click as well.
            owner.g = true;

            TextView textView = ex.view;
            ClickableSpan clickable = ex.span;

            textView.performHapticFeedback(0);
            owner.b(textView);

            b spanTarget = b.a(textView, clickable);
            ChatRoomMessageHolder message = owner.a_4;

            // With a message holder, the span is not clicked; if the message isn't selected, its
            // viewHolder must implement MessageAdapter.LinkPreviewHost or the cast throws. Without
            // a holder, the long press falls back to a normal click.
            if (message != null) {
                boolean selected = message.selected;
                RecyclerView.f0 rv = message.viewHolder;

                if (!selected) {
                    ((MessageAdapter.LinkPreviewHost) rv).setLinkPreviewEnabled(false);
                }
            } else {
                spanTarget.a.onClick(textView);
            }
        }
    }
}
