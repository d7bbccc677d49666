package me.selledex.uc.model

/**
 * While the build is under store review, drops the posts of content level L2 and L3; otherwise
 * returns the list as it is.
 */
fun List<NewsFeed>.filterL2L3ForAppReview(isUnderReview: Boolean): List<NewsFeed> {
    if (!isUnderReview) return this
    return filter { it.contentLevel != 2 && it.contentLevel != 3 }
}
