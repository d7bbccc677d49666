package uniffi.yttrium

// Turns the error buffer of a failed native call into the exception to throw.
interface ErrorConverter {
    fun lift(error_buf: RustBuffer.ByValue): Exception
}

class InternalException(message: String) : Exception(message)

// For calls that declare no error type: an error status is unexpected.
object UniffiNullRustCallStatusErrorHandler : ErrorConverter {
    override fun lift(error_buf: RustBuffer.ByValue): Exception {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

fun uniffiCheckCallStatus(errorHandler: ErrorConverter, status: UniffiRustCallStatus) = checkCallStatus(errorHandler, status)
