package me.selledex.uc.network.exception

/** Callers name SelledexHttpException (status, code, name, message) under this name. */
typealias ApiException = SelledexHttpException
