package me.selledex.uc.remote.repository

import io.reactivex.rxjava3.functions.Function

class MessageRepositoryImpl() {
    /**
     * Ignores both the flag and the string, mapping every pair to Unit.
     */
    object MessageSeenMapper : Function<Pair<Boolean, String?>, Unit> {
        override fun apply(it: Pair<Boolean, String?>) = Unit
    }
}
