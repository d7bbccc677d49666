/*
 * Lists the three kinds that a Tag's type can take.
 */
package me.selledex.uc.model

enum class TagType {
    NATIONALITY, INTEREST, SAFE_MODE
}
