/*
 * Pairs a dismiss callback with one BottomSheetOption, so a single click handler serves both;
 * AvatarGridContent builds one for each option row.
 */
package me.selledex.uc.ui.component;

// Dismisses the sheet, then runs the option's action.
public final class PageDismissAction implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 onDismiss;
    public final BottomSheetOption option;

    public PageDismissAction(kotlin.jvm.functions.Function0 onDismiss, BottomSheetOption option) {
        this.onDismiss = onDismiss;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        // If onDismiss throws, the option's onClick never runs.
        onDismiss.invoke();
        kotlin.jvm.functions.Function0 onClickPage = this.option.onClick;
        onClickPage.invoke();
        return kotlin.g0.a;
    }
}
