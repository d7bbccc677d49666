/*
 * Hosts a chain-change dialog: the activity copies the ChainChangeType and isAAMode extras from
 * its launching intent into the arguments of a ChainChangeFragment and shows it, while a tap on
 * the rlMain area finishes the activity.
 */
package com.zendetor.gui.ui.dialog.chain_change

import android.os.Bundle
import android.widget.RelativeLayout
import com.zendetor.gui.AAFeeChoiceBinding
import com.zendetor.gui.ChainChangeFragment
import com.zendetor.gui.ChainChangeType
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseFullScreenActivity

class ChainChangeActivity : BaseFullScreenActivity<AAFeeChoiceBinding>(R.layout.pn_activity_common_dialog) {

    override fun initView() {
        super.initView()
        findViewById<RelativeLayout>(R.id.rlMain).setOnClickListener { onBackClick(this) }
        // The cast throws if the intent has no ChainChangeType extra, so callers must always
        // supply one; isAAMode falls back to false.
        val chainChangeType = intent.getSerializableExtra("ChainChangeType") as ChainChangeType
        val isAAMode = intent.getBooleanExtra("isAAMode", false)
        val fragment = ChainChangeFragment()
        val bundle = Bundle()
        bundle.putSerializable("ChainChangeType", chainChangeType)
        bundle.putBoolean("isAAMode", isAAMode)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "javaClass")
    }

    private fun onBackClick(activity: ChainChangeActivity) {
        activity.finish()
    }

}
