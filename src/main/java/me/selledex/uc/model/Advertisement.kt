/*
 * Holds the string name used when reporting an advertisement impression event.
 */
package me.selledex.uc.model

class Advertisement {

    class Event {
        companion object {
            const val IMPRESSION = "impression"
        }
    }

}
