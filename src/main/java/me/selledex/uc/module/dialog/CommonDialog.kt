/*
 * Shows a configurable confirmation dialog. The nested Builder collects an optional image, title,
 * description, button labels, an optional checkbox and DialogAction callbacks, packs them into the
 * fragment's arguments Bundle under the companion keys, and shows the fragment. onCreateView reads
 * the same keys back, fills the bound views and wires the buttons. Text can be a String or a
 * string resource id, each stored under its own key and read through the two-key getString helper.
 * Every button dismisses the dialog and then runs the DialogAction taken from the arguments.
 */
package me.selledex.uc.module.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import me.selledex.uc.databinding.DialogCommonBinding
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment

open class CommonDialog : BaseBindingDialogFragment<DialogCommonBinding>() {

    /**
     * Does nothing while binding is null. Every direct arguments lookup tolerates a null Bundle,
     * so a dialog built without the Builder still gets buttons that only dismiss.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            // Bundle.getInt returns 0 for an absent key, and the Builder writes this key only when
            // setImage was called. So 0 means no image, and the view keeps its layout visibility.
            val imageResId = arguments?.getInt(PARAM_IMAGE_RES_ID) ?: 0
            if (imageResId != 0) {
                imageView.setImageResource(imageResId)
                imageView.isVisible = true
            }

            getString(PARAM_TITLE, PARAM_TITLE_RES)?.let { title ->
                titleTextView.text = title
            }

            getString(PARAM_DESC, PARAM_DESC_RES)?.let { desc ->
                descTextView.text = desc
            }

            // The checkbox appears only when a title was supplied, and checkBoxSpace is hidden at
            // the same time.
            arguments?.getString(PARAM_CHECKBOX_TITLE)?.let { checkboxTitle ->
                checkBox.text = checkboxTitle
                checkBox.isVisible = true
                checkBoxSpace.isGone = true
            }

            // In single-button mode the cancel button is hidden and gets neither a title nor a
            // listener.
            val single = arguments?.getBoolean(PARAM_SINGLE_BUTTON) ?: false
            if (single) {
                cancelButton.isGone = true
            } else {
                getString(PARAM_NEGATIVE_BUTTON_TITLE, PARAM_NEGATIVE_BUTTON_TITLE_RES)?.let { cancelButtonTitle ->
                    cancelButton.text = cancelButtonTitle
                }

                cancelButton.setOnClickListener {
                    // Dismiss is requested before the callback runs, so the action executes while
                    // the dialog is already being removed.
                    dismiss()
                    arguments?.apply {
                        // The typed getParcelable overload only exists from API 33 on
                        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getParcelable(PARAM_NEGATIVE_BUTTON_ACTION, DialogAction::class.java)
                        } else {
                            // Below API 33 the untyped overload is used and its result is
                            // safe-cast. A stored value of another type becomes null, and no
                            // callback runs.
                            getParcelable<Parcelable>(PARAM_NEGATIVE_BUTTON_ACTION) as? DialogAction
                        }
                        action?.action()
                    }
                }
            }

            getString(PARAM_POSITIVE_BUTTON_TITLE, PARAM_POSITIVE_BUTTON_TITLE_RES)?.let { confirmButtonTitle ->
                okButton.text = confirmButtonTitle
            }
            okButton.setOnClickListener {
                dismiss()
                // Visibility stands for "a checkbox was configured". Its callback receives the
                // checked state and always runs before the positive action.
                if (checkBox.isVisible) {
                    arguments?.apply {
                        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getParcelable(PARAM_CHECKBOX_ACTION, DialogAction::class.java)
                        } else {
                            getParcelable<Parcelable>(PARAM_CHECKBOX_ACTION) as? DialogAction
                        }
                        action?.checkbox(checkBox.isChecked)
                    }
                }
                // Runs whether or not a checkbox callback existed; a missing action is simply
                // skipped.
                arguments?.apply {
                    val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(PARAM_POSITIVE_BUTTON_ACTION, DialogAction::class.java)
                    } else {
                        getParcelable<Parcelable>(PARAM_POSITIVE_BUTTON_ACTION) as? DialogAction
                    }
                    action?.action()
                }
            }
        }
    }

    /**
     * Fluent collector: each setter stores values and returns the same Builder. Nothing is
     * validated until show, and calling a setter again overwrites what it stored before.
     */
    class Builder {
        private var imageResId: Int? = null
        private var title: String? = null
        private var titleResId: Int? = null
        private var desc: String? = null
        private var descResId: Int? = null
        private var negativeButtonTitle: String? = null
        private var negativeButtonTitleResId: Int? = null
        private var negativeButtonAction: DialogAction? = null
        /**
         * Only singleButton() changes this, and nothing turns it back off.
         */
        private var singleButton = false
        private var positiveButtonTitle: String? = null
        private var positiveButtonTitleResId: Int? = null
        private var positiveButtonAction: DialogAction? = null
        private var checkBoxTitle: String? = null
        private var checkBoxAction: DialogAction? = null

        fun setImage(@DrawableRes id: Int): Builder {
            this.imageResId = id
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Stores the id apart from the String overload's field, so calling both keeps both, and
         * both are passed to the dialog.
         */
        fun setTitle(@StringRes resId: Int): Builder {
            this.titleResId = resId
            return this
        }

        fun setDesc(desc: String): Builder {
            this.desc = desc
            return this
        }

        fun setDesc(@StringRes resId: Int): Builder {
            this.descResId = resId
            return this
        }

        /**
         * Both setNegativeButton overloads replace the action, so the last call decides the
         * callback even when the titles came from different overloads.
         */
        fun setNegativeButton(
            title: String? = null,
            action: DialogAction? = null
        ): Builder {
            this.negativeButtonTitle = title
            this.negativeButtonAction = action
            return this
        }

        fun setNegativeButton(
            @StringRes resId: Int,
            action: DialogAction? = null
        ): Builder {
            this.negativeButtonTitleResId = resId
            this.negativeButtonAction = action
            return this
        }

        fun setPositiveButton(
            title: String? = null,
            action: DialogAction? = null
        ): Builder {
            this.positiveButtonTitle = title
            this.positiveButtonAction = action
            return this
        }

        fun setPositiveButton(
            @StringRes resId: Int,
            action: DialogAction? = null
        ): Builder {
            this.positiveButtonTitleResId = resId
            this.positiveButtonAction = action
            return this
        }

        /**
         * Title and action come together; show writes the action only when a title exists.
         */
        fun setCheckbox(
            title: String,
            action: DialogAction
        ): Builder {
            this.checkBoxTitle = title
            this.checkBoxAction = action
            return this
        }

        fun singleButton(): Builder {
            singleButton = true
            return this
        }

        /**
         * Creates a fresh CommonDialog and Bundle on every call, so one Builder can show several
         * dialogs.
         */
        fun show(manager: FragmentManager): CommonDialog {
            val dialog = CommonDialog()
            val arguments = Bundle()
            // Nullable ints are written only when set, while String and Parcelable values are
            // written even when null. The direct reads in onCreateView treat absent and null
            // alike.
            imageResId?.let { arguments.putInt(PARAM_IMAGE_RES_ID, it) }
            arguments.putString(PARAM_TITLE, title)
            titleResId?.let { arguments.putInt(PARAM_TITLE_RES, it) }
            arguments.putString(PARAM_DESC, desc)
            descResId?.let { arguments.putInt(PARAM_DESC_RES, it) }
            arguments.putString(PARAM_NEGATIVE_BUTTON_TITLE, negativeButtonTitle)
            negativeButtonTitleResId?.let { arguments.putInt(PARAM_NEGATIVE_BUTTON_TITLE_RES, it) }
            arguments.putParcelable(PARAM_NEGATIVE_BUTTON_ACTION, negativeButtonAction)
            arguments.putBoolean(PARAM_SINGLE_BUTTON, singleButton)
            arguments.putString(PARAM_POSITIVE_BUTTON_TITLE, positiveButtonTitle)
            positiveButtonTitleResId?.let { arguments.putInt(PARAM_POSITIVE_BUTTON_TITLE_RES, it) }
            arguments.putParcelable(PARAM_POSITIVE_BUTTON_ACTION, positiveButtonAction)
            checkBoxTitle?.let {
                arguments.putString(PARAM_CHECKBOX_TITLE, it)
                arguments.putParcelable(PARAM_CHECKBOX_ACTION, checkBoxAction)
            }
            dialog.arguments = arguments
            try {
                // The tag is the current time in milliseconds, so successive dialogs get different
                // tags. If show throws, for example once the manager's state is saved, the
                // exception goes to record and is not rethrown.
                dialog.show(manager, System.currentTimeMillis().toString())
            } catch (e: Exception) {
                e.record()
            }
            // Returned even when show failed, so the result does not tell callers whether the
            // dialog appeared.
            return dialog
        }
    }

    /**
     * Argument keys shared by Builder.show and onCreateView. Each key must stay distinct from the
     * others, or one value would overwrite another in the Bundle.
     */
    companion object {
        const val PARAM_IMAGE_RES_ID = "PARAM_IMAGE_RES_ID"
        const val PARAM_TITLE = "PARAM_TITLE"
        const val PARAM_TITLE_RES = "PARAM_TITLE_RES"
        const val PARAM_DESC = "PARAM_DESC"
        const val PARAM_DESC_RES = "PARAM_DESC_RES"
        const val PARAM_NEGATIVE_BUTTON_TITLE = "PARAM_NEGATIVE_BUTTON_TITLE"
        const val PARAM_NEGATIVE_BUTTON_TITLE_RES = "PARAM_NEGATIVE_BUTTON_TITLE_RES"
        const val PARAM_NEGATIVE_BUTTON_ACTION = "PARAM_NEGATIVE_BUTTON_ACTION"
        const val PARAM_SINGLE_BUTTON = "PARAM_SINGLE_BUTTON"
        const val PARAM_POSITIVE_BUTTON_TITLE = "PARAM_POSITIVE_BUTTON_TITLE"
        const val PARAM_POSITIVE_BUTTON_TITLE_RES = "PARAM_POSITIVE_BUTTON_TITLE_RES"
        const val PARAM_POSITIVE_BUTTON_ACTION = "PARAM_POSITIVE_BUTTON_ACTION"
        const val PARAM_CHECKBOX_TITLE = "PARAM_CHECKBOX_TITLE"
        const val PARAM_CHECKBOX_ACTION = "PARAM_CHECKBOX_ACTION"
    }
}
