package me.selledex.uc.module.home

import me.selledex.uc.model.MoodKey

/**
 * Applies the mood for [key] through the mood repository and, if that succeeds,
 * enables notifications through the me repository.
 */
suspend fun HomeFragment.updateMood(key: MoodKey) {
    val result = moodRepository.setMood(key)
    // Notifications are enabled only when the mood change succeeds; a failed result leaves them
    // untouched.
    if (result.isSuccess) {
        meRepository.setNotificationsEnabled(true)
    }
}
