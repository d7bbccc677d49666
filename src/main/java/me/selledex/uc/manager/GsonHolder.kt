/*
 * The companion keeps one shared GsonHolder and one com.google.gson.e, each created once.
 */
package me.selledex.uc.manager

class GsonHolder private constructor() {
    companion object {
        val instance : GsonHolder = GsonHolder()
        val gson : com.google.gson.e = com.google.gson.e()
    }
}
