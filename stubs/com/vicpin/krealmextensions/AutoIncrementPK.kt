// Stand-in for krealmextensions' AutoIncrementPK (com.github.vicpin:krealmextensions, not served): marks a model class
// whose numeric primary key is set from the highest stored one when it is saved.
package com.vicpin.krealmextensions

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class AutoIncrementPK
