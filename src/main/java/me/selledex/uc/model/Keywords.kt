/*
 * Gson-mapped holder for a keyword string list, empty by default.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class Keywords(
        @SerializedName("keywords") val wordList: List<String> = emptyList())
