/*
 * Full-screen activity that hosts a fee-choice bottom sheet. initView makes the dismiss view
 * finish the activity. It then reads a chain id and a FeeQuotesResult from the intent and passes
 * both, under the same keys, to a FeeChoiceFragment shown over it. Without the FeeQuotesResult
 * extra no sheet is shown.
 */
package com.zendetor.gui.ui.dialog.aafee

import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.gui.AAFeeChoiceBinding
import com.zendetor.gui.FeeChoiceFragment
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseFullScreenActivity

class AAFeeChoiceActivity  :
    BaseFullScreenActivity<AAFeeChoiceBinding>(
        R.layout.pn_activity_common_dialog
    ) {

    companion object {
        /**
         * Used as the chainId when the intent has no "chainId" extra, so the fragment then
         * receives 0.
         */
        const val DEFAULT_VALUE = 0
        fun onCloseClick(activity: AAFeeChoiceActivity, view: View) {
            activity.finish()
        }
    }

    override fun initView() {
        super.initView()

        binding.dismissView
            .setOnClickListener {
            onCloseClick(this,it)
        }

        val chainId = intent.getLongExtra("chainId", DEFAULT_VALUE.toLong())
        val feeQuotesResult : FeeQuotesResult ?= intent.getParcelableExtra("FeeQuotesResult")
        // The fragment is created and shown only when the parcelable extra is present.
        if (feeQuotesResult != null) {
            val fragment: BottomSheetDialogFragment = FeeChoiceFragment()
            val bundle = Bundle()
            bundle.putParcelable("FeeQuotesResult", feeQuotesResult)
            bundle.putLong("chainId", chainId)
            fragment.arguments = bundle
            // The fragment manager tag is the literal string "javaClass".
            fragment.show(supportFragmentManager, "javaClass")
        }
    }

}
