/*
 * Adds a bearer token to outgoing OkHttp requests, retries failed calls and turns errors into
 * logged, rebuilt responses. intercept attaches a token from TokenManager unless checkNeedToken
 * exempts the path, then hands off to request. request loops by recursion: 200 returns, 401
 * refreshes the token and restarts intercept, 429 emits banned, other 4xx go to handleError, and
 * 5xx or thrown exceptions retry with growing delays. createFailedResponse builds a response for
 * exceptions and also routes it through handleError, which parses the body as ApiError, logs to
 * Crashlytics and may log the user out.
 */
package me.selledex.uc.network.http

import android.content.Context
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.jakewharton.rxrelay3.PublishRelay
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import me.selledex.uc.libs.extension.recordIgnore
import me.selledex.uc.model.ApiError
import me.selledex.uc.model.Me
import me.selledex.uc.network.ApiConfig
import me.selledex.uc.network.exception.SelledexHttpException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException

/**
 * The token manager is used both to fetch or refresh tokens and to read the current authentication
 * when logging.
 */
class TokenInterceptor(val context: Context, internal val tokenManager: TokenManager) : Interceptor {

    /**
     * The counter starts at 1 and retries happen while it is at most 3, so a request is sent up to
     * four times.
     */
    private val retryTimes = 3
    private val gson = Gson()
    private val lock = Any()

    companion object {
        val forceLogout: PublishRelay<Unit> = PublishRelay.create()
        // Emitted on a 429 response; being a PublishRelay, it only reaches observers subscribed at
        // that moment.
        var banned: PublishRelay<Unit> = PublishRelay.create()

        // 網路請求最多同時用 5 條執行緒
        val dispatcher: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(5).asCoroutineDispatcher()
    }

    /**
     * runBlocking keeps OkHttp's synchronous contract: the calling thread waits while the body
     * runs on the shared five-thread pool, which allows suspend calls such as delay.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking(dispatcher) {
        interceptWithToken(chain)
    }

    private suspend fun interceptWithToken(chain: Interceptor.Chain): Response {
        var currentRequest = chain.request()
        val path = currentRequest.url.encodedPath

        if (checkNeedToken(path)) {
            try {
                // A null token is thrown so it joins the catch path below, where it maps to code
                // 405.
                val token = tokenManager.getOrFreshAccessToken(path) ?: throw AuthenticationNotFoundException()
                currentRequest = currentRequest.newBuilder().header("Authorization", "Bearer $token").build()
            } catch (e: Exception) {
                Firebase.crashlytics.run {
                    log("Original - Request: ${currentRequest.url.encodedPath}")
                }
                // No request is sent; a built failure response goes back to the caller instead.
                return createFailedResponse(chain, e, isToken = true)
            }
        }

        // The counter starts at 1, which both the delay multiplier and the retry limit depend on.
        return request(1, chain, currentRequest)
    }

    /**
     * Returns false only for paths starting with the authentications or backdoor prefix and ending
     * in one of the listed words, so such a path ending in login skips the token while the same
     * prefix ending in token still needs one.
     */
    internal fun checkNeedToken(path: String):Boolean {
        val prefixList = listOf("/${ApiConfig.getVersion()}/authentications", "/${ApiConfig.getVersion()}/backdoor")
        val endPrefixList = listOf("phone", "type", "login", "verify")

        for (pre in prefixList) {
            if (path.startsWith(pre)) {
                for (end in endPrefixList) {
                    if (path.endsWith(end)) {
                        return false
                    }
                }
                // Once a prefix matched and no ending did, later prefixes are not checked and the
                // result is true.
                break
            }
        }
        return true
    }

    
    internal suspend fun request(counter:Int, chain: Interceptor.Chain, currentRequest: Request):Response  {
        try {
            val resp = chain.proceed(currentRequest)
            val code = resp.code

            if (code == 200) {
                //  成功直接回
                return resp
            } else if (code == 401) {

                // 被登出了
                try {
                    // The refresh is keyed on the original request path; if it throws, the catch
                    // below turns it into a token failure instead of retrying.
                    tokenManager.refreshToken(api = chain.request().url.encodedPath)
                    Firebase.crashlytics.run {
                        log("Original - Body: ${resp.body}")
                        log("Original - Code: ${resp.code}, Request: ${resp.request.method} ${resp.request.url}")
                    }
                    // Closed before the retry so the 401 response is released; intercept then
                    // reads the token again and starts a fresh counter at 1.
                    resp.close()
                    // 刷新 Token 成功才能重踩
                    return interceptWithToken(chain)
                } catch (e: Exception) {
                    Firebase.crashlytics.run {
                        log("Original - Body: ${resp.body}")
                        log("Original - Code: ${resp.code}, Request: ${resp.request.method} ${resp.request.url}")
                    }
                    resp.close()

                    return createFailedResponse(chain, e, isToken = true)
                }
            } else if(code == 429) {
                // 封號了
                banned.accept(Unit)
                // A 429 response is returned as is, with no handleError and no retry.
                return resp
            } else {
                // 錯誤
                Firebase.crashlytics.run {
                    log("Original - Request: ${currentRequest.url.encodedPath}")
                    log("API failed, code: ${resp.code} msg: ${resp.message}")
                }

                // For example, a 404 goes straight to handleError while a 503 is retried.
                if (resp.code < 500) {
                    //小於 500 不重試，直接回傳錯誤
                    return handleError(resp, isToken = false)
                } else {
                    //500 以上可能是暫時性錯誤，重試幾次
                    if(counter>retryTimes){
                        // 超過 retryTimes 次，不再重試，回傳錯誤
                        return handleError(resp, isToken = false)
                    }else {
                        resp.close()
                        // 等時間的 counter 倍  (5秒 10秒 15秒
                        delay(getRetryDelay() * counter)
                        return request(counter+1, chain, currentRequest)
                    }
                }
            }
        }catch (e: Exception) {
            // 網路炸了，或是別的錯誤
            if(counter>retryTimes){
                // 超過 retryTimes 次，不再重試，回傳錯誤
                return createFailedResponse(chain, e, isToken= false)
            }else {
                Firebase.crashlytics.run {
                    log("Original - Request: ${currentRequest.url.encodedPath}")
                    log("API failed, msg: ${e.message}, retry: $counter" )
                }
                // 等時間的 counter 倍  (5秒 10秒 15秒
                delay(getRetryDelay() * counter)
                return request(counter+1, chain, currentRequest)
            }
        }
    }

    /**
     * HttpException keeps its own code, message and error body; a missing token gives 405; any
     * other exception gives 406 with its message, or UNKNOWN when it has none.
     */
    internal suspend fun createFailedResponse(chain: Interceptor.Chain, e: Exception, isToken: Boolean): Response {
        val code: Int
        val msg: String
        var errorBody: ResponseBody? = null

        if (e is HttpException) {
            code = e.code()
            msg = e.message()
            errorBody = e.response()?.errorBody()

            e.code()
        } else if (e is AuthenticationNotFoundException) {
            code = 405
            msg = "Token not found!"
        } else {
            code = 406
            msg = e.message?:"UNKNOWN"
        }

        // Built against chain.request(), the request before the Authorization header was added;
        // the protocol is set because Response.Builder requires one.
        val finalResponse = Response.Builder()
            .protocol(Protocol.HTTP_2)
            .request(chain.request())
            .code(code)
            .message(msg)

        errorBody?.let {
            finalResponse.body(it)
        }

        return handleError(finalResponse.build(), isToken= isToken)
    }


    private suspend fun handleError(response: Response, isToken: Boolean):Response {
        val body = response.body
        // string() reads and closes the body, so it is rebuilt below from this text; a missing
        // body becomes an empty string.
        val errorBody = body?.string() ?: ""

        try {
            // An empty or malformed body makes parsing throw or yield null, and the outer catch
            // then logs and records a parse error.
            val data = gson.fromJson(errorBody, ApiError::class.java)

            if(!recordIgnore.contains(data.code)){
                log(isToken, response, errorBody)
            }

            // Token 無效，強制登出
            try {
                // Only status 403 together with code 11007 triggers logout; every other error just
                // passes through.
                if(data.status==403 && data.code==11007) {
                    Me.logout(context)
                }
            } catch (e: Exception) {
                log(isToken, response, errorBody)

                Firebase.crashlytics.recordException(SelledexHttpException(response.code, 99999, "Parse error", "Msg: ${response.message}", "Body: $errorBody", response.request.url.encodedPath))
            }


        } catch (error: Exception) {
            log(isToken, response, errorBody)

            Firebase.crashlytics.recordException(SelledexHttpException(response.code, 99999, "Parse error", "Msg: ${response.message}", "Body: $errorBody",  response.request.url.encodedPath))
        }

        // Keeps the status and headers but attaches a fresh body made from the consumed text, with
        // the original content type.
        return response.newBuilder()
            .body(errorBody.toResponseBody(body?.contentType()))
            .build()
    }

    /**
     * isToken marks failures from the token step: those skip the request's Authorization header
     * and log the token endpoint instead of the request URL.
     */
    private suspend fun log(isToken: Boolean, response: Response, body: String) {
        val authentication = tokenManager.authentication()

        Firebase.crashlytics.run {
            log("Expire: ${authentication?.expiresAt}, ${authentication?.expiresIn}")
            log("Refresh: ${maskToken(authentication?.refreshToken)}")
            log("Actual Access: ${maskToken(authentication?.accessToken)}")

            if (!isToken) {
                log("Header Access: ${maskToken(response.request.header("Authorization"))}")
            }

            log("Body: $body")
            if (isToken) {
                log("Code: ${response.code}, Request: https://api.example/v26/authentications/token")
            } else {
                log("Code: ${response.code}, Request: ${response.request.method} ${response.request.url}")
            }
        }
    }

    // 只留最後 4 碼，避免 Token 出現在紀錄中
    private fun maskToken(token: String?): String? = token?.let { "***" + it.takeLast(4) }


    /**
     * Base delay in milliseconds, multiplied by the attempt counter.
     */
    private fun getRetryDelay():Long = 5000


}
