/*
 * Holds the title text view for a wallet list header row.
 */
package com.zendetor.gui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class WalletTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.tvWalletTitle)
}
