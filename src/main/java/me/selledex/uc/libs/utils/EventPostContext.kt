/*
 * Pairs an optional Context with the analytics request API; the MeDao argument is accepted but not
 * kept.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.remote.repository.HttpRequestApi

internal class EventPostContext(
    val context: Context?,
    val analyticsRepository: HttpRequestApi,
    @Suppress("UNUSED_PARAMETER") meDao: MeDao,
)
