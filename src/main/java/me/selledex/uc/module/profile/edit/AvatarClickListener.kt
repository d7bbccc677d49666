/*
 * Handles taps on the profile editor's avatar. A verified user goes straight to
 * ChangeAvatarActivity. Anyone else gets a dialog whose positive button runs VerifyDialogAction on
 * the same fragment.
 */
package me.selledex.uc.module.profile.edit

import android.content.Intent
import android.view.View
import me.selledex.uc.R
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarActivity

class AvatarClickListener(
    private val fragment: EditProfileFragment,
    private val isVerified: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isVerified) {
            val context = fragment.requireContext()
            val intent = Intent(context, ChangeAvatarActivity::class.java)
            // The extra_paid flag is always false on this path.
            intent.putExtra("extra_paid", false)
            context.startActivity(intent)
        } else {
            // The negative button gets no action, so only the positive button leads on to
            // verification.
            CommonDialog.Builder()
                .withImageDrawable(R.drawable.image_start_photo)
                .withTitleRes(R.string.profile_verify_dialogue_title)
                .withDescriptionRes(R.string.profile_verify_dialogue_description)
                .withNegativeButtonTitleRes(R.string.profile_verify_dialogue_secondary_cta)
                .withNegativeButtonAction(null)
                .withPositiveButton(
                    R.string.profile_verify_dialogue_primary_cta,
                    VerifyDialogAction(fragment)
                )
                .show(fragment.parentFragmentManager)
        }
    }
}
