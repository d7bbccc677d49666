/*
 * Unpacks a nested pair of a trigger, a draft and a background list, and passes the draft and list
 * to setupBackground.
 */
package me.selledex.uc.module.newsFeedEditor

import kotlin.Pair
import kotlin.Unit

import me.selledex.uc.model.NewsFeedBackground
import me.selledex.uc.model.NewsFeedDraft

private class SetupBackground(
    private val viewModel: NewsFeedEditorViewModel.ViewModel,
    private val pair: Pair<Pair<Unit, NewsFeedDraft>, List<NewsFeedBackground>>
) {
    suspend fun run() {
        // pair.first holds the Unit trigger and the draft; the Unit is ignored.
        val draft = pair.first.second
        viewModel.setupBackground(draft, pair.second)
    }
}
