/*
 * Extensions that run HTTP calls synchronously on the calling thread, either streaming a response
 * body into a file or wrapping a Retrofit response in a Result.
 */
package com.solsato.lib.extension

import com.solsato.lib.network.HttpErrorException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Call
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import java.io.File

fun Call.downloadFile(file:File): File {
    // Executes through the Firebase Performance wrapper; a missing body throws, and use still
    // closes the file sink.
    file.sink().buffer().use { fileSink ->
        FirebasePerfOkHttpClient.execute(this).use { response -> fileSink.writeAll(response.body!!.source()) }
    }
    return file
}

fun<T> retrofit2.Call<T>.executeCall(): Result<T> = try {
    execute().run {
        // A failed status or a null body both become HttpErrorException.
        body()?.takeIf { isSuccessful } ?: run {
            throw HttpErrorException(message(), code(), errorBody()?.string())
        }
    }.run {
        Result.success(this)
    }
} catch (e: Throwable) {
    Result.failure(e)
}

fun ResponseBody.downloadFile(file:File): File {
    file.sink().buffer().use { fileSink ->
        use { fileSink.writeAll(source()) }
    }
    return file
}
