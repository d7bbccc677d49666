/*
 * Represents a failed socket event as an exception, keeping the event name and the raw JSON.
 */
package me.selledex.uc.network.exception

class SelledexSocketException(val event: String, val status: Int, val code: Int, val name: String, val msg: String, val json: String)
    : Exception("$event: status $status, code: $code, msg: $name $msg, json: $json")
