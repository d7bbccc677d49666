/*
 * Unchecked exception that carries an optional message and an optional underlying cause.
 */
package me.selledex.uc.manager

class ManagerException(
    message: String?,
    cause: Throwable?
) : RuntimeException(message, cause)
