/*
 * Reasons a news feed load can start, each with a snake_case string.
 */
package me.selledex.uc.module.home

enum class LoadNewsFeedFrom(val value: String) {

    TabSwitch("tab_switch"),

    BatchRefresh("batch_refresh"),

    TopicSwitch("topic_switch"),

    AppReopen("app_reopen"),
}
