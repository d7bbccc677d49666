// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served): what happens to the cards.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    /** The top card is being dragged; ratio is how far, from 0 to 1 of the stack's width or height. */
    void onCardDragging(Direction direction, float ratio);

    /** The top card left the stack; the layout manager's top position already points past it. */
    void onCardSwiped(Direction direction);

    void onCardRewound();

    /** A drag ended short of a swipe and the card went back. */
    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
