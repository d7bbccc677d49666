/*
 * Function0 callback that sends its NewsFeed item's text and a profile callback to the card
 * holder's toggleExpandedText, then returns Unit. Its behaviour matches UserProfileBioInvoker line
 * for line.
 */
package me.selledex.uc.libs.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.model.NewsFeed;
import me.selledex.uc.module.userProfile.UserProfileActivity;

public final class UserProfileTextInvoker implements Function0 {

    public final NewsFeedCardHolder owner;

    public final NewsFeed newsFeed;

    public final UserProfileActivity.ProfileCallback profileCallback;

    public UserProfileTextInvoker(NewsFeedCardHolder newsFeedCardHolder, NewsFeed newsFeed, UserProfileActivity.ProfileCallback callback) {
        this.owner = newsFeedCardHolder;
        this.newsFeed = newsFeed;
        this.profileCallback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String text = this.newsFeed.getText();
        // Null text is replaced with an empty string, so toggleExpandedText always receives a
        // non-null string.
        if (text == null) {
            text = "";
        }
        NewsFeedCardHolder newsFeedCardHolder = this.owner;
        UserProfileActivity.ProfileCallback profileCallback = this.profileCallback;
        // The profile callback is passed through unchanged with the text.
        newsFeedCardHolder.toggleExpandedText(text, profileCallback);
        return Unit.INSTANCE;
    }
}
