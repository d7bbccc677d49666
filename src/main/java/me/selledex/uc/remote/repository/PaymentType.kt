/*
 * Maps each payment kind to its wire string; only SUPER_LIKE exists.
 */
package me.selledex.uc.remote.repository

enum class PaymentType(val value: String) {
    SUPER_LIKE("superLike")
}
