package me.selledex.uc.domain.launcher

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Applies the fetched config once a fetch that outlived its timeout completes successfully.
 */
class FetchCompleteListener(val gate: RealCheckLauncherGateUseCase) : OnCompleteListener<Boolean> {

    /**
     * Attached only after the fetch timed out; a late fetch that fails is ignored.
     */
    override fun onComplete(it: Task<Boolean>) {
        if (it.isSuccessful) {
            com.google.firebase.perf.logging.b.f(gate.context)
        }
    }
}
