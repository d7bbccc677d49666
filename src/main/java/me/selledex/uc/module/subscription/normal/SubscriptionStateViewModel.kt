/*
 * ViewModel that only holds a MeRepository and declares no members.
 */
package me.selledex.uc.module.subscription.normal

import androidx.lifecycle.ViewModel
import me.selledex.uc.remote.repository.MeRepository

internal class SubscriptionStateViewModel(private val repository: MeRepository) : ViewModel() {
}
