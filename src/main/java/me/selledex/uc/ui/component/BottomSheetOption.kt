/*
 * Pairs a bottom-sheet option label with the action run when chosen.
 */
package me.selledex.uc.ui.component

data class BottomSheetOption(val title: String, val onSelected: () -> Unit)
