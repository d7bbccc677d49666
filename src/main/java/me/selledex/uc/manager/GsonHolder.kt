/*
 * The companion keeps one shared GsonHolder and one Gson, each created once.
 */
package me.selledex.uc.manager

class GsonHolder private constructor() {
    companion object {
        val instance : GsonHolder = GsonHolder()
        val gson : com.google.gson.Gson = com.google.gson.Gson()
    }
}
