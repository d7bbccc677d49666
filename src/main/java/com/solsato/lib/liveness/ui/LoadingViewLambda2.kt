package com.solsato.lib.liveness.ui

import android.view.View

// Lambda to get the loading view of the activity
internal fun loadingView(activity: LivenessActivity): () -> View = {
    activity.findViewById<View>(com.solsato.lib.ui.R.id.view_loading)!!
}
