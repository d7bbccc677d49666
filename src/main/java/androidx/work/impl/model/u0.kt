/*
 * Dispatches on state: 0 runs an UPDATE that writes h.b.c of the h in obj1 into the output column
 * of the workspec row whose id is obj2. Any other value reads the peek settings list held in obj1
 * and adds one lazy list item per element.
 */
package androidx.work.impl.model

import androidx.compose.foundation.lazy.j0
import androidx.compose.runtime.x4
import androidx.sqlite.a
import androidx.work.h
import me.selledex.uc.module.profile.peek.PeekSettingsActivity

/**
 * Shared function body: `0` writes the output data of a work spec, any other value fills
 * the peek settings list.
 */
class u0(val state: Int, val obj1: Any, val obj2: Any?) : (Any) -> Any {

    override fun invoke(it: Any): Unit = when (state) {
        0 -> {
            val this0 = obj1 as h
            val id = obj2 as String
            val _connection = it as a
            val _sql = _connection.a0("UPDATE workspec SET output=? WHERE id=?")
            try {
                val _argIndex = 1
                _sql.d(_argIndex, h.b.c(this0))
                val _argIndex_ = 2
                _sql.j0(_argIndex_, id)
                _sql.Y()
            } finally {
                // Closing in finally releases the statement even when binding or Y throws.
                _sql.close()
            }
            Unit
        }
        else -> {
            val _petList = obj1 as x4<*>
            val _this = obj2 as PeekSettingsActivity
            val _lazyListScope = it as j0
            // The list is read once, so the count, the key callback and the item content all use
            // the same snapshot.
            val _petList_ = _petList.value as List<Nothing>
            val _count = _petList_.size
            val _key = PeekSettingsActivity.PeekIndexCallback(_petList_)
            val _itemContent = PeekSettingsActivity.PeekItemComposable(_petList_, _this)
            _lazyListScope.a(_count, _key, androidx.compose.runtime.internal.l(true, 802480018, _itemContent))
            Unit
        }
    }
}
