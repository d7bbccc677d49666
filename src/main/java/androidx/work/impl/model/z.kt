/*
 * Dispatches on obj: 0 returns every workname name for the work spec id held in state. Any other
 * value treats state as the profile fragment and the argument as the saved NFT list. It binds that
 * list to the saved collection layout, and when the view model's status is 2 it queues two
 * runnables on the scroll view and the app bar.
 */
package androidx.work.impl.model

import androidx.camera.core.imagecapture.i0
import androidx.sqlite.a
import com.ironsource.pk
import me.selledex.uc.libs.utils.ProfileViewBinders
import me.selledex.uc.module.profile.me.MeProfileFragment

/**
 * Shared function body: `0` reads the names of a work spec, any other value binds the saved
 * NFT collections of the profile screen.
 */
class z(val state: Any, val obj: Int) : (Any) -> Any {

    override fun invoke(it: Any): Any = when (obj) {
        0 -> {
            val workSpecId = state as String
            val _connection = it as a
            val _sql = _connection.a0("SELECT name FROM workname WHERE work_spec_id=?")
            try {
                val _argIndex = 1
                _sql.j0(_argIndex, workSpecId)
                val _result = ArrayList<String>()
                while (_sql.Y()) {
                    val _item: String
                    _item = _sql.V0(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _sql.close()
            }
        }
        else -> {
            val _this = state as MeProfileFragment
            val _nfts = it as List<Nothing>
            val binding = _this.binding
            // A null binding gives a null layout, which is passed on to bindSavedNftCollections as
            // it is.
            val savedNftListLayout = binding?.profileLayout?.savedNftListLayout
            ProfileViewBinders.instance.bindSavedNftCollections(savedNftListLayout, _this.savedNftCollectionAdapter, _nfts)
            // The status may be null, and the null check keeps a missing status from counting as
            // 2.
            val status = _this.profileViewModel.uiState().status.d() as Int?
            // Status 2 needs the views updated once they are laid out.
            if (status != null && status == 2) {
                val binding1 = _this.binding
                if (binding1 != null) {
                    binding1.scrollView.post(pk(binding1, 1))
                    binding1.appBarLayout.post(i0(3, binding1, _this))
                }
            }
            Unit
        }
    }
}
