/*
 * Acts as a function value that hands each received list to the adapter's differ.
 */
package me.selledex.uc.module.missionBoard

class ListForwardingReference(
    private val receiver: MissionBoardAdapter2,
) : Function1<List<@kotlin.jvm.JvmSuppressWildcards MissionBoardUiModel>, Unit> {

    override fun invoke(list: List<MissionBoardUiModel>) {
        receiver.differ.submitList(list, null)
    }
}
