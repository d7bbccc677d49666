package me.selledex.uc.libs.security

internal interface SecurityEventHandler {
    fun handle(event: RecordPublicIpContinuation): Any?
}
