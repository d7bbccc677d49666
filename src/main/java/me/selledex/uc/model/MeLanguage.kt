package me.selledex.uc.model

/**
 * The call form of Me?.selledexLanguage.
 */
fun Me?.getSelledexLanguage(): String = selledexLanguage
