package com.zendetor.base

/** The Particle Network environment the SDK talks to; DEV turns on request logging. */
enum class Env {
    DEV,
    STAGING,
    PRODUCTION,
}

/** The appearance of the SDK's screens. */
enum class ThemeEnum {
    SYSTEM,
    LIGHT,
    DARK,
}

/** The language of the SDK's screens. */
enum class LanguageEnum(val locale: String) {
    EN("en"),
    ZH_CN("zh-CN"),
    ZH_TW("zh-TW"),
    JA("ja"),
    KO("ko"),
}
