/*
 * Marks Retrofit methods whose responses CacheInterceptor makes cacheable for one day.
 */
package me.selledex.uc.network.http

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CacheControlled
