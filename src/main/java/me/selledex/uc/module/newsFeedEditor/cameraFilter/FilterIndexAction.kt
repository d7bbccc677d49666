package me.selledex.uc.module.newsFeedEditor.cameraFilter

/**
 * Content type for the filter item at a given index; always null.
 */
class FilterIndexAction(
    private val items: List<CameraFilter>
) : (Int) -> Any? {
    /**
     * Every index maps to the same null content type.
     */
    override fun invoke(index: Int): Any? {
        items[index] // Item lookup; fails for an index outside the list
        return null
    }
}
