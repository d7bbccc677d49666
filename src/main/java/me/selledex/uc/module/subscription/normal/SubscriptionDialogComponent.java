/*
 * An empty interface; HiltBindingDialogFragment casts its generated component to it.
 */
package me.selledex.uc.module.subscription.normal;

public interface SubscriptionDialogComponent {
}
