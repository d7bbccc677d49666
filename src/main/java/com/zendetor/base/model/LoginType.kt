package com.zendetor.base.model

/** The ways a user can sign in to Auth Core. */
enum class LoginType {
    EMAIL,
    PHONE,
    GOOGLE,
    FACEBOOK,
    TWITTER,
    APPLE,
    DISCORD,
    GITHUB,
    TWITCH,
    MICROSOFT,
    LINKEDIN,
}
