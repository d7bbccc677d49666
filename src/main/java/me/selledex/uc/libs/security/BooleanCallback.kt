package me.selledex.uc.libs.security

internal interface BooleanCallback {
    fun onResult(value: Boolean)
}
