package me.selledex.uc.network.exception

/** Callers name HttpErrorException2 (status, errorCode, name, message) under this name. */
typealias HttpErrorException = HttpErrorException2
