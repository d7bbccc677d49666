/*
 * Declares an interface with no members, so it defines no endpoints.
 */
package me.selledex.uc.network.http.api

interface PlaceholderApi
