/*
 * Holds one private-key shop entry that Gson fills from the annotated JSON keys. storePrice has no
 * annotation, so Gson matches it by its field name, and it is a var so it can be reassigned after
 * parsing. quantity is also mutable and drives the sold-out check. icon maps the entry's topicId
 * to a light or dark drawable pair.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class PrivateKeyShopItem(
    @SerializedName("id")          val id: String,
    @SerializedName("topicId")     val topicId: String,
    @SerializedName("name")        val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("quantity")    var quantity: Int,
    @SerializedName("productId")   val productId: String,
    var storePrice: String
) {
    /**
     * Both zero and negative quantities count as sold out. For example, a count of -1 still
     * returns true.
     */
    fun isSoldOut(): Boolean = (quantity <= 0)

    /**
     * Matches topicId by exact, case-sensitive string. Several ids share one pair: "lesbian_zh",
     * "lesbian_en", "gay_zh" and "gaySex_en" all give the rainbow icons. Any id not listed falls
     * to the default pair. The dark flag only chooses the _dark variant within the chosen pair.
     */
    fun icon(dark: Boolean) = when (topicId) {
        "girlstalk_zh" -> if (dark) me.selledex.uc.R.drawable.ic_private_key_female_dark       else me.selledex.uc.R.drawable.ic_private_key_female
        "dkt0727_zh"   -> if (dark) me.selledex.uc.R.drawable.ic_private_key_mood_dark         else me.selledex.uc.R.drawable.ic_private_key_mood
        "rooLover_zh"  -> if (dark) me.selledex.uc.R.drawable.ic_private_key_hug_heart_dark    else me.selledex.uc.R.drawable.ic_private_key_hug_heart

        "sex_zh", "nsfw_en" -> if (dark) me.selledex.uc.R.drawable.ic_private_key_eggplant_dark   else me.selledex.uc.R.drawable.ic_private_key_eggplant
        "gay_zh", "gaySex_en" -> if (dark) me.selledex.uc.R.drawable.ic_private_key_rainbow_dark         else me.selledex.uc.R.drawable.ic_private_key_rainbow


        "lgbtq_en"        -> if (dark) me.selledex.uc.R.drawable.ic_private_key_rainbow_flag_dark  else me.selledex.uc.R.drawable.ic_private_key_rainbow_flag
        "modelGossip_en"  -> if (dark) me.selledex.uc.R.drawable.ic_private_key_mouth_dark         else me.selledex.uc.R.drawable.ic_private_key_mouth
        "lesbian_zh","lesbian_en" -> if (dark) me.selledex.uc.R.drawable.ic_private_key_rainbow_dark         else me.selledex.uc.R.drawable.ic_private_key_rainbow
        "lesbianSex_zh"   -> if (dark) me.selledex.uc.R.drawable.ic_private_key_rainbow_heart_dark   else me.selledex.uc.R.drawable.ic_private_key_rainbow_heart
        "gaySex_zh" -> if (dark) me.selledex.uc.R.drawable.ic_private_key_rainbow_heart_dark   else me.selledex.uc.R.drawable.ic_private_key_rainbow_heart
        "kpop_zh"        -> if (dark) me.selledex.uc.R.drawable.ic_private_key_shop_kpop_dark   else me.selledex.uc.R.drawable.ic_private_key_shop_kpop
        else             -> if (dark) me.selledex.uc.R.drawable.ic_private_key_default_dark     else me.selledex.uc.R.drawable.ic_private_key_default
    }
}
