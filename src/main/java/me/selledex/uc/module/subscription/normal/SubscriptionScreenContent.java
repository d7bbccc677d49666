package me.selledex.uc.module.subscription.normal;

import android.content.Context;

import androidx.compose.foundation.layout.e3;
import androidx.compose.foundation.layout.m2;
import androidx.compose.runtime.h2;
import androidx.compose.runtime.x4;
import androidx.compose.runtime.z2;
import androidx.compose.ui.layout.v0;

import com.unity3d.services.core.di.f1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.module.chatRoom.AnalyticsOrPrivacyAction;
import me.selledex.uc.ui.component.LoadingComponents;
import me.selledex.uc.ui.component.SelectionDialogKt;

/**
 * Renders the plan body, then the terms dialog while termsAcceptedState is true, then a loading
 * dialog driven by busyState.
 */
public final class SubscriptionScreenContent implements Function2 {
    public final boolean showPlans;
    public final Context context;
    public final String iapProductId;
    public final String termsUrl;
    public final x4 plansState;
    public final SubscriptionViewModel viewModel;
    public final Function0 onDismiss;
    public final h2 termsAcceptedState;
    public final h2 busyState;

    public SubscriptionScreenContent(boolean showPlans, Context context, String iapProductId, String termsUrl, h2 plansState, SubscriptionViewModel viewModel, Function0 onDismiss, h2 termsAcceptedState, h2 busyState) {
        this.showPlans = showPlans;
        this.context = context;
        this.iapProductId = iapProductId;
        this.termsUrl = termsUrl;
        this.plansState = plansState;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.termsAcceptedState = termsAcceptedState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q)o;
        int changed = (Integer)o2;
        // When composer.F returns false, nothing below runs and composer.m is called instead.
        if (composer.F(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.h modifier = androidx.compose.ui.draw.i.a(m2.f(e3.c(androidx.compose.ui.h.a.a, 1.0F), 20,
                    0.0F, 2), androidx.compose.foundation.shape.g.b(8));
            v0 measurePolicy = androidx.compose.foundation.layout.l.d(androidx.compose.ui.b.a.e, false);
            int compositeKeyHash = Long.hashCode(composer.d());
            z2 localMap = composer.f();
            androidx.compose.ui.h materializedModifier = androidx.compose.ui.g.c(composer, modifier);
            androidx.compose.ui.node.g.Y8.getClass();
            androidx.compose.ui.node.g0.a nodeFactory = androidx.compose.ui.node.g.a.b;
            if (composer.B() == null) {
                androidx.compose.runtime.k.d();
                throw null;
            }
            composer.l();
            if (composer.z()) {
                composer.S(nodeFactory);
            } else {
                composer.g();
            }
            androidx.compose.foundation.pager.v0.c(composer, measurePolicy, androidx.compose.ui.node.g.a.f);
            androidx.compose.foundation.pager.v0.c(composer, localMap, androidx.compose.ui.node.g.a.e);
            androidx.compose.foundation.pager.v0.c(composer, compositeKeyHash, androidx.compose.ui.node.g.a.g);
            androidx.compose.foundation.pager.v0.b(composer, androidx.compose.ui.node.g.a.h);
            androidx.compose.foundation.pager.v0.c(composer, materializedModifier, androidx.compose.ui.node.g.a.d);
            x4 plansState = this.plansState;
            List plans = (List)plansState.getValue();
            Context context = this.context;
            // Each callback is stored in the composer slot. It is rebuilt only when a captured
            // input changed or the slot still holds the empty marker, so callbacks keep their
            // identity across recompositions.
            boolean changed1 = composer.O(context);
            String id = iapProductId;
            boolean changed2 = changed1 | composer.r(id);
            Object firstActionObject = composer.M();
            androidx.compose.runtime.q.a.a emptyMarker = androidx.compose.runtime.q.a.a;
            if (changed2 || firstActionObject == emptyMarker) {
                firstActionObject = new f1(1, context, id);
                composer.G(firstActionObject);
            }
            Function0 onFirstAction = (Function0)firstActionObject;
            boolean changed3 = composer.O(context);
            String termsUrl = this.termsUrl;
            boolean changed4 = changed3 | composer.r(termsUrl);
            Object secondActionObject = composer.M();
            if (changed4 || secondActionObject == emptyMarker) {
                secondActionObject = new AnalyticsOrPrivacyAction(context, termsUrl);
                composer.G(secondActionObject);
            }
            Function0 onSecondAction = (Function0)secondActionObject;
            // This action captures only termsAcceptedState, so it is created once and never
            // rebuilt.
            Object thirdActionObject = composer.M();
            h2 termsState = this.termsAcceptedState;
            if (thirdActionObject == emptyMarker) {
                thirdActionObject = new com.unity3d.ads.core.data.datasource.g(termsState, 2);
                composer.G(thirdActionObject);
            }
            Function0 onThirdAction = (Function0)thirdActionObject;
            // The handler reads plansState when invoked. It is rebuilt when the context, the state
            // object or the view model changes, not when the list contents change.
            boolean changed5 = composer.O(context) | composer.r(plansState);
            SubscriptionViewModel viewModel = this.viewModel;
            boolean changed6 = changed5 | composer.O(viewModel);
            Object selectionObject = composer.M();
            if (changed6 || selectionObject == emptyMarker) {
                selectionObject = new SubscriptionSelectionHandler(context, viewModel, plansState);
                composer.G(selectionObject);
            }
            Function1 onItemSelected = (Function1)selectionObject;
            // showPlans becomes the enabled flag of SubscriptionDialogBody.
            SubscriptionComposeDialogKt.SubscriptionDialogBody(plans, showPlans, onFirstAction, onSecondAction, onThirdAction, onItemSelected, onDismiss, composer, 24576);
            // Each branch opens its own group with a distinct key and closes it. This keeps the
            // dialog's slots apart from the empty branch when termsAcceptedState flips.
            if ((Boolean)termsState.getValue()) {
                composer.s(-1462691127);
                Integer titleRes = me.selledex.uc.R.string.dialog_text_title_membership_term_of_use;
                Integer descriptionRes = me.selledex.uc.R.string.dialog_text_description_membership_term_of_use_android;
                // Both confirm and dismiss capture only termsAcceptedState, so each is created
                // once.
                Object confirmObject = composer.M();
                if (confirmObject == emptyMarker) {
                    confirmObject = new com.unity3d.ads.core.data.datasource.h(termsState, 2);
                    composer.G(confirmObject);
                }
                Function0 onConfirm = (Function0)confirmObject;
                Object dismissObject = composer.M();
                if (dismissObject == emptyMarker) {
                    dismissObject = new coil.decode.c(termsState, 4);
                    composer.G(dismissObject);
                }
                SelectionDialogKt.showSelectionDialog(titleRes, null, descriptionRes, null, null, null, onConfirm, null, true, null,
                        (Function0)dismissObject, composer, 805309488, 1597440, 48629);
                composer.p();
            } else {
                composer.s(-1462213076);
                composer.p();
            }
            // Closes the node opened above. LoadingDialog comes after it, outside that container.
            composer.i();
            LoadingComponents.LoadingDialog((Boolean)busyState.getValue(), composer, 0);
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
