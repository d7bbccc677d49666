/*
 * Routes a one-argument callback to a handler chosen by kind. Kind 0 shows a camera activity's
 * use-case snackbar, 1 launches a Firebase binding coroutine, and any other value pushes a back
 * press into the profile view model.
 */
package com.solsato.lib.ui.common

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import com.solsato.lib.common.DialogUseCase
import kotlinx.coroutines.launch
import me.selledex.uc.module.profile.accountsetting.AccountSettingViewModel
import me.selledex.uc.module.profile.accountsetting.BindFirebaseContinuation
import me.selledex.uc.module.userProfile.UserProfileActivity

// One function object shared by several callbacks; kind selects which one runs.
internal class DispatchFunction(private val target:Any, private val kind:Int):Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The target and p1 are cast unchecked to the types each kind expects, so a wrong pairing
        // throws ClassCastException.
        return when(kind) {
            0 -> {
                dispatchBaseCamera(target as BaseCameraActivity, p1 as DialogUseCase)
            }
            1 ->{
                dispatchBindFirebaseAuth(target as AccountSettingViewModel, p1 as String?)
            }
            else -> {
                dispatchUserProfile(target as UserProfileActivity, p1 as OnBackPressedCallback)
            }
        }
    }

    private fun dispatchBaseCamera(activity:BaseCameraActivity, useCase: DialogUseCase):Any? {
        return BaseCameraActivity.showUseCaseSnackBar(activity, useCase)
    }

    private fun dispatchBindFirebaseAuth(viewModel:AccountSettingViewModel, authToken:String?):Unit {
        // A null token launches nothing.
        if(authToken != null) {
            viewModel.viewModelScope.launch(viewModel.dispatcher, block = BindFirebaseContinuation(viewModel, authToken))
        }
    }

    private fun dispatchUserProfile(activity:UserProfileActivity, backPressed:OnBackPressedCallback):Unit {
        // The callback argument is not read, and only Unit is sent to the backPressed input.
        activity.viewModel.input.backPressed.accept(Unit)
    }
}
