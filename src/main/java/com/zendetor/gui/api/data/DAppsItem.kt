package com.zendetor.gui.api.data

/** A dApp the browser lists: its name and the link it opens. */
data class DAppsItem(
    val name: String,
    val link: String
)
