/*
 * Marker annotation for functions, kept at runtime so reflection can see it.
 */
package me.selledex.uc.network.http

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Cacheable
