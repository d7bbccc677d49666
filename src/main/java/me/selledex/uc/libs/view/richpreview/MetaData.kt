/*
 * Holds the fields of a link preview, each nullable and defaulting to an empty string.
 */
package me.selledex.uc.libs.view.richpreview

data class MetaData(
    var url: String? = "",
    var imageurl: String? = "",
    var title: String? = "",
    var description: String? = "",
    var sitename: String? = "",
    var mediatype: String? = "",
    var favicon: String? = ""
)
