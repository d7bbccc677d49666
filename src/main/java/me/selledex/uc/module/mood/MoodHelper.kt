package me.selledex.uc.module.mood

import android.content.Context

/**
 * The mood helper the app component builds once with the application context and injects into
 * the home screen. No file in the tree calls a member of it, so it holds only that context.
 */
class MoodHelper(val context: Context)
