/*
 * Turns a plan index into a purchase request. It finds the ComponentActivity behind the context,
 * looks up the plan id in the current plansState list, and pushes both to the view model's
 * purchaseRelay.
 */
package me.selledex.uc.module.subscription.normal;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.selledex.uc.libs.extension.ToastExtensionKt;
import me.selledex.uc.model.IapSubscription;

public final class SubscriptionSelectionHandler implements Function1<Integer, Unit> {
    public final Context context;
    public final SubscriptionViewModel viewModel;
    public final State plansState;

    public SubscriptionSelectionHandler(Context context, SubscriptionViewModel viewModel, State plansState) {
        this.context = context;
        this.viewModel = viewModel;
        this.plansState = plansState;
    }

    @Override
    public final Unit invoke(Integer selectedIndex) {
        int index = selectedIndex;
        // If the context has no ComponentActivity behind it, the selection is dropped without a
        // request.
        ComponentActivity componentActivity = ToastExtensionKt.getComponentActivity(this.context);
        if (componentActivity != null) {
            // Only the upper bound is checked, so the index must be non-negative; an index at or
            // past the list size is ignored.
            if (index < ((List)this.plansState.getValue()).size()) {
                String skuId = ((IapSubscription)((List)this.plansState.getValue()).get(index)).getId();
                // Example: index 1 with three plans sends the second plan's id paired with the
                // activity.
                this.viewModel.purchaseRelay.accept(new Pair<>(componentActivity, skuId));
            }
        }
        return Unit.INSTANCE;
    }
}
