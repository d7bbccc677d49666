/*
 * Declares an empty mission data-access class with no members.
 */
package me.selledex.uc.local.dao

class MissionDao{
}
