/*
 * Declares an empty news-feed data-access class with no members.
 */
package me.selledex.uc.local.dao

class NewsFeedDao{

}
