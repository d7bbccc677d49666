package me.selledex.uc.network.http.api

import java.util.ArrayList
import java.util.HashMap
import me.selledex.uc.model.AIBotChatRoom
import me.selledex.uc.model.AiBot
import me.selledex.uc.model.BotLimit
import me.selledex.uc.model.SuccessResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * / Network interface for bot related tasks
 */
interface BotApi {

    /**
     * / GET /bot/list - Fetch ai bot list
     */
    @GET("bot/list")
    suspend fun getBots(): ArrayList<AiBot>

    /**
     * / PATCH /bot/subscription/acknowledge - Acknowledge bot subscription
     */
    @PATCH("bot/subscription/acknowledge")
    suspend fun acknowledgeBotSubscription(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    /**
     * / GET /bot/checkLimit - Check Bot Limit
     */
    @GET("bot/checkLimit")
    suspend fun getBotLimit(@Query("botId") botId: String): BotLimit

    /**
     * / POST /bot/{botId}/chatRoom - Create a chat room with the bot
     */
    @POST("bot/{botId}/chatRoom")
    suspend fun createBotChatRoom(@Path("botId") botId: String): AIBotChatRoom
}
