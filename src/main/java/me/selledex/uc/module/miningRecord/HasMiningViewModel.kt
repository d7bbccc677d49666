/*
 * Gives any implementer one method that returns a MiningRecordViewModel.
 */
package me.selledex.uc.module.miningRecord

interface HasMiningViewModel {
    fun getViewModel(): MiningRecordViewModel
}
