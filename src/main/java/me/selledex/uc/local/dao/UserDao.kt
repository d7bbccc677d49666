/*
 * Declares an empty data-access class with no members, queries or state.
 */
package me.selledex.uc.local.dao

class UserDao
