// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not served): the layouts of a section.
package io.github.luizgrp.sectionedrecyclerviewadapter

class SectionParameters private constructor(
    val headerResourceId: Int?,
    val itemResourceId: Int?,
) {
    /**
     * Unlike the library's builder, this one takes no footer, loading, failed or empty layouts.
     */
    class Builder internal constructor() {
        private var headerResourceId: Int? = null
        private var itemResourceId: Int? = null

        fun headerResourceId(id: Int) = apply { headerResourceId = id }

        fun itemResourceId(id: Int) = apply { itemResourceId = id }

        fun build() = SectionParameters(headerResourceId, itemResourceId)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
