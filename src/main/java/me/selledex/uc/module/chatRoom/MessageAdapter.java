/*
 * Turns the chat room's ThemeMessage list into rows. submitList hands the list to the
 * AsyncListDiffer, which diffs it and notifies this adapter. getItemCount and getItemViewType read
 * the differ's current list and add one EMPTY row at the end while the footer is on.
 * onCreateViewHolder inflates the layout for each type, and onBindViewHolder passes the row's
 * ThemeMessage to the holder's bind. The holders are inner classes that read adapter-wide state at
 * bind time: blur flag, root view, unlock price and typing state. Only setFooter and setTyping
 * notify, so the other setters reach rows bound after the call.
 */
package me.selledex.uc.module.chatRoom;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.selledex.uc.R;
import me.selledex.uc.databinding.ItemChatRoomMessageImageBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageLetterBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageLetterWeb3Binding;
import me.selledex.uc.databinding.ItemChatRoomMessageLinkPreviewBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageLinkPreviewLayoutBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageLinkPreviewWeb3Binding;
import me.selledex.uc.databinding.ItemChatRoomMessageNewsFeedBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageReplyBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageReplyWeb3Binding;
import me.selledex.uc.databinding.ItemChatRoomMessageSubscriptionHintBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageTextBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageTextWeb3Binding;
import me.selledex.uc.databinding.ItemChatRoomMessageTipsBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageTipsWeb3Binding;
import me.selledex.uc.databinding.ItemChatRoomMessageTopSpaceBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageTransmissionStatusLayoutBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageTypingBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageTypingWeb3Binding;
import me.selledex.uc.databinding.ItemChatRoomMessageYtBinding;
import me.selledex.uc.databinding.ItemChatRoomMessageYtWeb3Binding;
import me.selledex.uc.databinding.LayoutAvatarBinding;
import me.selledex.uc.databinding.SectionMessageHeaderBinding;
import me.selledex.uc.libs.utils.DateUtils;
import me.selledex.uc.libs.view.decoration.HeaderItemDecoration;
import me.selledex.uc.model.Message;
import me.selledex.uc.model.NewsFeedCard;

/**
 * The chat room's message list. Each row is a ThemeMessage, laid out by Message.getAdapterType for
 * the row's theme; a footer row follows the messages while setFooter(true) holds. Taps and long
 * presses go to the Delegate (the chat room activity). Rows of a themed room ("web3" layouts) get a
 * blurred bubble when blur is on and the bubble lies between disableBlurTop and disableBlurBottom.
 * The sticky header shows the date of the topmost message.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderItemDecoration.StickyHeaderInterface {

    /**
     * What the chat room answers for the rows' taps and long presses.
     */
    public interface Delegate {
        void onSenderAvatarClick();

        void onTextViewLongClick(Message message);

        void onImageViewLongClick(Message message);

        void onSubscribe();

        void onUnlock(Message message);

        void onDownVote(String messageId);

        void onResend(Message message);
    }

    /**
     * A message with the room theme it is drawn in. duration and durationProgress keep an audio
     * row's player state across rebinds.
     */
    public static final class ThemeMessage {
        public final Message message;
        /**
         * Passed to Message.getAdapterType, so the same message can map to a plain or a themed
         * layout.
         */
        public final String theme;
        public String duration;
        public float durationProgress;

        public ThemeMessage(Message message, String theme) {
            this.message = message;
            this.theme = theme;
        }
    }

    /**
     * A row that can show a link preview under its text.
     */
    public interface LinkPreviewHost {
        ItemChatRoomMessageLinkPreviewLayoutBinding getLinkPreviewLayout();
    }

    /**
     * The activity whose lifecycle each YouTube player view is registered on.
     */
    public final ChatRoomActivity activity;
    public final Delegate delegate;
    /**
     * Diffs each submitted list against the previous one off the main thread and posts the changes
     * to this adapter; getCurrentList is the list every position below indexes.
     */
    public final AsyncListDiffer<ThemeMessage> differ = new AsyncListDiffer<>(this, new ChatRoomMessageAdapterDifferCallback());
    /**
     * Set from the chat room through the setters below, which store the bound without rebinding
     * any row.
     */
    public float disableBlurTop;
    public float disableBlurBottom;
    /**
     * The view a themed bubble blurs; while it is null, setupBlur switches blur off.
     */
    public ViewGroup rootView;
    public boolean shouldBlur;
    /**
     * Shown on every locked image's unlock button; empty until setUnlockImgPrice is called.
     */
    public String unlockImgPrice = "";
    public boolean isRoo;
    public boolean hasFooter;
    /**
     * Typing state is written by setTyping and read by TypingViewHolder.bind.
     */
    public boolean isTyping;
    public String typingAvatarUrl;
    public boolean isTypingCustomAvatar;
    public boolean isTypingPrivate;
    /**
     * Holds one scroll listener per themed bubble. The weak keys let entries go with bubble views
     * that are collected, and setupBlur uses the map to find a recycled bubble's old listener
     * before adding a new one.
     */
    private final Map<ChatRoomItemBlurBgView, ViewTreeObserver.OnScrollChangedListener> blurScrollListeners = new WeakHashMap<>();

    public MessageAdapter(ChatRoomActivity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    public void setDisableBlurTop(float top) {
        disableBlurTop = top;
    }

    public void setDisableBlurBottom(float bottom) {
        disableBlurBottom = bottom;
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    /**
     * Read by setupBlur at each bind; rows already on screen keep their blur state until they are
     * rebound.
     */
    public void setShouldBlur(boolean shouldBlur) {
        this.shouldBlur = shouldBlur;
    }

    public void setUnlockImgPrice(String price) {
        unlockImgPrice = price;
    }

    public void setRoo(boolean isRoo) {
        this.isRoo = isRoo;
    }

    /**
     * The footer is the row just after the last message, so its position is the message count:
     * with 10 messages it is inserted or removed at 10, and getItemCount moves between 10 and 11.
     * The early return keeps a repeated call from notifying an insert or removal that the count
     * does not show.
     */
    public void setFooter(boolean hasFooter) {
        if (this.hasFooter == hasFooter) return;
        this.hasFooter = hasFooter;
        int position = differ.getCurrentList().size();
        if (hasFooter) notifyItemInserted(position);
        else notifyItemRemoved(position);
    }

    /**
     * The typing row is the last message row; only it is rebound.
     */
    public void setTyping(boolean isTyping, String avatarUrl, boolean isCustomAvatar, boolean isPrivate) {
        // The fields are stored even when no typing row exists, so the next bind of a typing row
        // picks them up.
        this.isTyping = isTyping;
        this.typingAvatarUrl = avatarUrl;
        this.isTypingCustomAvatar = isCustomAvatar;
        this.isTypingPrivate = isPrivate;
        List<ThemeMessage> list = differ.getCurrentList();
        // Scans from the end, as the typing row sits near the bottom. Only the last TYPING row is
        // notified, and a list without one is not rebound at all.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (Message.Type.TYPING.equals(list.get(i).message.getMessageType())) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * When a previous list exists, the differ compares against it with
     * ChatRoomMessageAdapterDifferCallback and applies the changes later. getCurrentList can still
     * return the old list right after this call.
     */
    public void submitList(List<ThemeMessage> list) {
        differ.submitList(list);
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer: 5 messages with the footer on give 6 rows.
        return differ.getCurrentList().size() + (hasFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer position has no message. EMPTY falls to the default case in
        // onCreateViewHolder and gets a spacing row.
        if (position >= differ.getCurrentList().size()) return Message.AdapterType.EMPTY;
        ThemeMessage item = differ.getCurrentList().get(position);
        // The message picks its view type from the theme. The themed LEFT and RIGHT types below
        // share one layout per kind.
        return item.message.getAdapterType(item.theme);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            // Images and GIF previews share one layout; ImageViewHolder switches between them by
            // whether the text holds a GIPHY id.
            case Message.AdapterType.IMAGE:
            case Message.AdapterType.GIPHY_PREVIEW:
                return new ImageViewHolder(ItemChatRoomMessageImageBinding.inflate(inflater, parent, false));
            // LETTER and LETTER_WEB3 differ only in layout; both fill the same LetterViewHolder
            // views.
            case Message.AdapterType.LETTER: {
                ItemChatRoomMessageLetterBinding b = ItemChatRoomMessageLetterBinding.inflate(inflater, parent, false);
                return new LetterViewHolder(b.getRoot(), b.avatarImageView, b.nameTextView, b.letterTextView);
            }
            case Message.AdapterType.LETTER_WEB3: {
                ItemChatRoomMessageLetterWeb3Binding b = ItemChatRoomMessageLetterWeb3Binding.inflate(inflater, parent, false);
                return new LetterViewHolder(b.getRoot(), b.avatarImageView, b.nameTextView, b.letterTextView);
            }
            // Tips in both themes reuse TipsViewHolder, which only needs the text view.
            case Message.AdapterType.TIPS: {
                ItemChatRoomMessageTipsBinding b = ItemChatRoomMessageTipsBinding.inflate(inflater, parent, false);
                return new TipsViewHolder(b.getRoot(), b.tipsTextView);
            }
            case Message.AdapterType.TIPS_WEB3: {
                ItemChatRoomMessageTipsWeb3Binding b = ItemChatRoomMessageTipsWeb3Binding.inflate(inflater, parent, false);
                return new TipsViewHolder(b.getRoot(), b.tipsTextView);
            }
            // Plain layouts pass null as the blur view, which makes setupBlur return at once for
            // these rows.
            case Message.AdapterType.LINK_PREVIEW: {
                ItemChatRoomMessageLinkPreviewBinding b = ItemChatRoomMessageLinkPreviewBinding.inflate(inflater, parent, false);
                return new UrlLinkPreviewViewHolder(b.getRoot(), b.avatarLayout, b.displayNameTextView, b.messageTextView, b.timeTextView,
                        b.messageContentLinearLayout, b.transmissionStatusLayout, null, b.linkPreviewLayout);
            }
            // LEFT and RIGHT share one themed layout. The side is applied in bind from the
            // message's direction, and setupBlur picks the bubble's corner radii from it.
            case Message.AdapterType.LINK_PREVIEW_WEB3_LEFT:
            case Message.AdapterType.LINK_PREVIEW_WEB3_RIGHT: {
                ItemChatRoomMessageLinkPreviewWeb3Binding b = ItemChatRoomMessageLinkPreviewWeb3Binding.inflate(inflater, parent, false);
                return new UrlLinkPreviewViewHolder(b.getRoot(), b.avatarLayout, b.displayNameTextView, b.messageTextView, b.timeTextView,
                        b.messageContentLinearLayout, b.transmissionStatusLayout, b.bubbleBlurView, b.linkPreviewLayout);
            }
            case Message.AdapterType.YT: {
                ItemChatRoomMessageYtBinding b = ItemChatRoomMessageYtBinding.inflate(inflater, parent, false);
                return new YtViewHolder(b.getRoot(), b.avatarLayout, b.displayNameTextView, b.messageTextView, b.timeTextView,
                        b.messageContentLinearLayout, b.transmissionStatusLayout, null, b.youtubePlayerView);
            }
            case Message.AdapterType.YT_WEB3_LEFT:
            case Message.AdapterType.YT_WEB3_RIGHT: {
                ItemChatRoomMessageYtWeb3Binding b = ItemChatRoomMessageYtWeb3Binding.inflate(inflater, parent, false);
                return new YtViewHolder(b.getRoot(), b.avatarLayout, b.displayNameTextView, b.messageTextView, b.timeTextView,
                        b.messageContentLinearLayout, b.transmissionStatusLayout, b.bubbleBlurView, b.youtubePlayerView);
            }
            // The reply holder adds the quoted name and text to the base bubble views.
            case Message.AdapterType.REPLY: {
                ItemChatRoomMessageReplyBinding b = ItemChatRoomMessageReplyBinding.inflate(inflater, parent, false);
                return new ReplyViewHolder(b.getRoot(), b.avatarLayout, b.displayNameTextView, b.messageTextView, b.timeTextView,
                        b.messageContentLinearLayout, b.transmissionStatusLayout, null, b.replyDisplayNameTextView, b.replyTextTextView);
            }
            case Message.AdapterType.REPLY_WEB3_LEFT:
            case Message.AdapterType.REPLY_WEB3_RIGHT: {
                ItemChatRoomMessageReplyWeb3Binding b = ItemChatRoomMessageReplyWeb3Binding.inflate(inflater, parent, false);
                return new ReplyViewHolder(b.getRoot(), b.avatarLayout, b.displayNameTextView, b.messageTextView, b.timeTextView,
                        b.messageContentLinearLayout, b.transmissionStatusLayout, b.bubbleBlurView, b.replyDisplayNameTextView, b.replyTextTextView);
            }
            // A plain text row is the base holder with no extra views and no blur view.
            case Message.AdapterType.TEXT: {
                ItemChatRoomMessageTextBinding b = ItemChatRoomMessageTextBinding.inflate(inflater, parent, false);
                return new MessageViewHolder(b.getRoot(), b.avatarLayout, b.displayNameTextView, b.messageTextView, b.timeTextView,
                        b.messageContentLinearLayout, b.transmissionStatusLayout, null);
            }
            // TextWeb3ViewHolder takes the whole binding, as it also needs the poor-reply button.
            case Message.AdapterType.TEXT_WEB3_LEFT:
            case Message.AdapterType.TEXT_WEB3_RIGHT:
                return new TextWeb3ViewHolder(ItemChatRoomMessageTextWeb3Binding.inflate(inflater, parent, false));
            case Message.AdapterType.TYPING: {
                ItemChatRoomMessageTypingBinding b = ItemChatRoomMessageTypingBinding.inflate(inflater, parent, false);
                return new TypingViewHolder(b.getRoot(), b.avatarLayout, b.typingBubbleFrameLayout);
            }
            case Message.AdapterType.TYPING_WEB3: {
                ItemChatRoomMessageTypingWeb3Binding b = ItemChatRoomMessageTypingWeb3Binding.inflate(inflater, parent, false);
                return new TypingViewHolder(b.getRoot(), b.avatarLayout, b.typingBubbleFrameLayout);
            }
            case Message.AdapterType.SUBSCRIPTION_HINT:
                // The hint layout keeps no child views; its root is the tap target.
                return new SubscriptionHintViewHolder(ItemChatRoomMessageSubscriptionHintBinding.inflate(inflater, parent, false));
            case Message.AdapterType.NEWS_FEED:
                return new NewsFeedViewHolder(ItemChatRoomMessageNewsFeedBinding.inflate(inflater, parent, false));
            default:
                // TOP_SPACING, EMPTY (the footer) and any type this list does not draw
                return new SpaceViewHolder(ItemChatRoomMessageTopSpaceBinding.inflate(inflater, parent, false).getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer position has no message to bind.
        if (position >= differ.getCurrentList().size()) return;
        ThemeMessage item = differ.getCurrentList().get(position);
        // SpaceViewHolder does not implement BindableHolder, so spacing and footer rows stay as
        // inflated.
        if (holder instanceof BindableHolder) {
            ((BindableHolder) holder).bind(item);
        }
    }

    // Sticky header: every row is its own header source, so the header shows the date of the
    // topmost visible message.
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        return itemPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.section_message_header;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        SectionMessageHeaderBinding binding = SectionMessageHeaderBinding.bind(header);
        List<ThemeMessage> list = differ.getCurrentList();
        long createAt = headerPosition < list.size() ? list.get(headerPosition).message.getCreateAt() : 0L;
        // Spacing, typing and footer rows carry no time; their header stays hidden.
        binding.sectionDateTextView.setVisibility(createAt > 0 ? View.VISIBLE : View.INVISIBLE);
        // Text is set only for a real time. A hidden header keeps its previous text, and INVISIBLE
        // keeps that text out of sight while holding the header's space.
        if (createAt > 0) binding.sectionDateTextView.setText(DateUtils.INSTANCE.getDate(header.getContext(), createAt));
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // No row is a header itself, so every row draws normally and the date appears only in the
        // sticky overlay.
        return false;
    }

    /**
     * Blur on a themed bubble is on only while blur is enabled and the bubble lies between the
     * toolbar and the bottom section; the scroll listener keeps it in step.
     */
    void setupBlur(ChatRoomItemBlurBgView bubble, boolean isLeft) {
        // Plain layouts have no blur view and skip all of this.
        if (bubble == null) return;
        // The corner set follows the bubble's side: incoming bubbles get LEFT radii, outgoing ones
        // RIGHT.
        bubble.setRadiusType(isLeft ? ChatRoomItemBlurBgView.RadiusType.LEFT : ChatRoomItemBlurBgView.RadiusType.RIGHT);
        // A recycled bubble may still hold the listener of the row it showed before. That listener
        // is removed first, so each rebind leaves the bubble with one listener at most.
        ViewTreeObserver.OnScrollChangedListener old = blurScrollListeners.remove(bubble);
        if (old != null) {
            bubble.getViewTreeObserver().removeOnScrollChangedListener(old);
            if (rootView != null && rootView.getViewTreeObserver().isAlive()) rootView.getViewTreeObserver().removeOnScrollChangedListener(old);
        }
        // Blur needs both the room's blur flag and a root view to blur. Otherwise blur is switched
        // off, which also clears a recycled bubble that was blurred before.
        if (shouldBlur && rootView != null) {
            bubble.setupWith(rootView, ChatRoomItemBlurBgView.Companion.getBlurAlgorithm(bubble.getContext()));
            ViewTreeObserver.OnScrollChangedListener listener = new ChatRoomMessageAdapterScrollListener(bubble, this);
            // Stored before registering, so the next setupBlur for this bubble can find and remove
            // it.
            blurScrollListeners.put(bubble, listener);
            bubble.getViewTreeObserver().addOnScrollChangedListener(listener);
        } else {
            bubble.setBlurEnabled(false);
        }
    }

    /**
     * Every holder that shows a message implements this; onBindViewHolder calls bind with the
     * row's ThemeMessage.
     */
    interface BindableHolder {
        void bind(ThemeMessage item);
    }

    /**
     * Used for top spacing, the footer and any view type without its own layout; it binds nothing.
     */
    static final class SpaceViewHolder extends RecyclerView.ViewHolder {
        SpaceViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A text bubble: avatar and name for incoming messages, the text, the time and the
     * transmission state. A failed message can be resent by tapping its state; a long press opens
     * the text options.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder implements BindableHolder {
        final LayoutAvatarBinding avatarLayout;
        final TextView displayNameTextView;
        final TextView messageTextView;
        final TextView timeTextView;
        final LinearLayoutCompat messageContentLinearLayout;
        final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout;
        /**
         * Null for plain layouts and set for themed ones; setupBlur relies on that null to skip
         * blur.
         */
        final ChatRoomItemBlurBgView bubbleBlurView;

        MessageViewHolder(View itemView, LayoutAvatarBinding avatarLayout, TextView displayNameTextView, TextView messageTextView,
                          TextView timeTextView, LinearLayoutCompat messageContentLinearLayout,
                          ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout, ChatRoomItemBlurBgView bubbleBlurView) {
            super(itemView);
            this.avatarLayout = avatarLayout;
            this.displayNameTextView = displayNameTextView;
            this.messageTextView = messageTextView;
            this.timeTextView = timeTextView;
            this.messageContentLinearLayout = messageContentLinearLayout;
            this.transmissionStatusLayout = transmissionStatusLayout;
            this.bubbleBlurView = bubbleBlurView;
        }

        @Override
        public void bind(ThemeMessage item) {
            Message message = item.message;
            // Direction decides the side. Incoming (LEFT) rows show avatar and name and align to
            // the start; outgoing rows hide them, align to the end and show the transmission state
            // instead.
            boolean isLeft = message.getDirection() == Message.Direction.LEFT;
            messageContentLinearLayout.setGravity(isLeft ? Gravity.START : Gravity.END);
            avatarLayout.getRoot().setVisibility(isLeft ? View.VISIBLE : View.GONE);
            displayNameTextView.setVisibility(isLeft ? View.VISIBLE : View.GONE);
            // Avatar, avatar tap and name are set only for incoming rows; for outgoing rows these
            // views are hidden just above.
            if (isLeft) {
                avatarLayout.avatarImageView.setImageURI(message.getSenderAvatarUrl());
                avatarLayout.getRoot().setOnClickListener(v -> delegate.onSenderAvatarClick());
                displayNameTextView.setText(message.getSenderDisplayName());
            }
            messageTextView.setText(message.getText());
            // A new handler is made on each bind, so a recycled row's long press acts on the
            // message it now shows.
            messageTextView.setOnLongClickListener(new MessageLongClickHandler(MessageAdapter.this, message));
            timeTextView.setText(DateUtils.INSTANCE.getTime(message.getCreateAt()));
            bindStatus(message, isLeft);
            setupBlur(bubbleBlurView, isLeft);
        }

        /**
         * Shared by every MessageViewHolder subclass through the base bind; isLeft is passed in,
         * so direction is read once.
         */
        void bindStatus(Message message, boolean isLeft) {
            View statusRoot = transmissionStatusLayout.getRoot();
            // Incoming messages carry no transmission state, so the whole status block is hidden
            // and nothing else is set.
            statusRoot.setVisibility(isLeft ? View.GONE : View.VISIBLE);
            if (isLeft) return;
            boolean failed = message.getStatus() == Message.Status.FAILURE;
            transmissionStatusLayout.transmissionStatusImageView.setVisibility(failed ? View.VISIBLE : View.GONE);
            // Only a failed message can be resent. The listener is cleared otherwise, so a
            // recycled row cannot resend the message it showed before.
            if (failed) {
                transmissionStatusLayout.transmissionStatusImageView.setImageResource(R.drawable.ic_status_failed);
                statusRoot.setOnClickListener(v -> delegate.onResend(message));
            } else {
                statusRoot.setOnClickListener(null);
            }
            // readStatus 2 is a message the other side has seen (see Message.checkReadStatus).
            Integer readStatus = message.getReadStatus();
            // A null readStatus counts as unread.
            transmissionStatusLayout.readStatusTextView.setVisibility(readStatus != null && readStatus == 2 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A themed text bubble, which may carry a poor-reply button for the bot's messages.
     */
    public final class TextWeb3ViewHolder extends MessageViewHolder {
        final ItemChatRoomMessageTextWeb3Binding binding;

        TextWeb3ViewHolder(ItemChatRoomMessageTextWeb3Binding binding) {
            super(binding.getRoot(), binding.avatarLayout, binding.displayNameTextView, binding.messageTextView, binding.timeTextView,
                    binding.messageContentLinearLayout, binding.transmissionStatusLayout, binding.bubbleBlurView);
            this.binding = binding;
        }

        @Override
        public void bind(ThemeMessage item) {
            // The base bind runs first, setting side, text, status and blur; this override adds
            // only the poor-reply button.
            super.bind(item);
            Message message = item.message;
            // Only an incoming message not yet rated poor can be rated.
            boolean canRate = message.getDirection() == Message.Direction.LEFT && message.isPoorReply() != null && !message.isPoorReply();
            // A null from isPoorReply hides the button as true does; the null check comes first,
            // so unboxing never meets null.
            binding.poorReplyBtn.setVisibility(canRate ? View.VISIBLE : View.GONE);
            // Enabled on every bind, so a button left disabled on a recycled row is usable again
            // for the new message.
            binding.poorReplyBtn.setEnabled(true);
            binding.poorReplyBtn.setOnClickListener(new TextWeb3MessageClickListener(binding, message, MessageAdapter.this));
        }
    }

    /**
     * A text bubble whose link is previewed below it. A long press on the link copies it, one
     * elsewhere opens the text options.
     */
    public final class UrlLinkPreviewViewHolder extends MessageViewHolder implements LinkPreviewHost {
        final ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout;
        public boolean isNotLinkLongClick = true;

        UrlLinkPreviewViewHolder(View itemView, LayoutAvatarBinding avatarLayout, TextView displayNameTextView, TextView messageTextView,
                                 TextView timeTextView, LinearLayoutCompat messageContentLinearLayout,
                                 ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout, ChatRoomItemBlurBgView bubbleBlurView,
                                 ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout) {
            super(itemView, avatarLayout, displayNameTextView, messageTextView, timeTextView, messageContentLinearLayout, transmissionStatusLayout, bubbleBlurView);
            this.linkPreviewLayout = linkPreviewLayout;
        }

        @Override
        public ItemChatRoomMessageLinkPreviewLayoutBinding getLinkPreviewLayout() {
            return linkPreviewLayout;
        }

        @Override
        public void bind(ThemeMessage item) {
            // The base bind sets the text first; linkify below then works on that text.
            super.bind(item);
            Message message = item.message;
            String url = message.getUrl();
            // The title shows the raw URL, and a message without one hides the whole preview
            // block.
            linkPreviewLayout.previewTitleTextView.setText(url);
            linkPreviewLayout.linkPreviewConstraintLayout.setVisibility(url != null ? View.VISIBLE : View.GONE);
            // A long press on the link itself clears isNotLinkLongClick, so the text's long-click
            // handler copies the link instead of opening the text options.
            me.saket.bettermovementmethod.BetterLinkMovementMethod.linkify(android.text.util.Linkify.WEB_URLS, messageTextView)
                    .setOnLinkLongClickListener((textView, link) -> {
                        isNotLinkLongClick = false;
                        return false;
                    });
            // Set after linkify, so the text's long-click handler is this one. It gets the URL,
            // which may be null, and this holder.
            messageTextView.setOnLongClickListener(new MessageLongClickListener(url, false, MessageAdapter.this, message, this));
        }
    }

    /**
     * A bubble holding a YouTube video; the video is cued, not played, once the player is ready.
     */
    public final class YtViewHolder extends MessageViewHolder {
        final YouTubePlayerView youtubePlayerView;
        /**
         * Tracked per holder, not per message: the first bind on a holder sets up its player, and
         * every later bind reuses that player.
         */
        public boolean autoInitialize = true;

        YtViewHolder(View itemView, LayoutAvatarBinding avatarLayout, TextView displayNameTextView, TextView messageTextView,
                     TextView timeTextView, LinearLayoutCompat messageContentLinearLayout,
                     ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout, ChatRoomItemBlurBgView bubbleBlurView,
                     YouTubePlayerView youtubePlayerView) {
            super(itemView, avatarLayout, displayNameTextView, messageTextView, timeTextView, messageContentLinearLayout, transmissionStatusLayout, bubbleBlurView);
            this.youtubePlayerView = youtubePlayerView;
        }

        @Override
        public void bind(ThemeMessage item) {
            super.bind(item);
            // A message without a YouTube id leaves the player as the holder's last video left it.
            String ytId = item.message.getYTId();
            if (ytId == null) return;
            if (autoInitialize) {
                // The first bind registers the player; later binds cue the new video on it.
                autoInitialize = false;
                // From here on the player view follows the activity's lifecycle.
                activity.getLifecycle().addObserver(youtubePlayerView);
                // The listener gets the first video's id; the function passed to it does nothing
                // and returns Unit.
                youtubePlayerView.addYouTubePlayerListener(new ChatRoomMessageAdapterYouTubeListener(ytId, () -> kotlin.Unit.INSTANCE));
            } else {
                // Once the player has been set up, the new id goes to a callback that runs when
                // the player is ready.
                youtubePlayerView.getYouTubePlayerWhenReady(new ChatRoomMessageAdapterYouTubeCallback(ytId));
            }
        }
    }

    /**
     * A text bubble quoting the message it answers.
     */
    public final class ReplyViewHolder extends MessageViewHolder {
        final TextView replyDisplayNameTextView;
        final TextView replyTextTextView;

        ReplyViewHolder(View itemView, LayoutAvatarBinding avatarLayout, TextView displayNameTextView, TextView messageTextView,
                        TextView timeTextView, LinearLayoutCompat messageContentLinearLayout,
                        ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout, ChatRoomItemBlurBgView bubbleBlurView,
                        TextView replyDisplayNameTextView, TextView replyTextTextView) {
            super(itemView, avatarLayout, displayNameTextView, messageTextView, timeTextView, messageContentLinearLayout, transmissionStatusLayout, bubbleBlurView);
            this.replyDisplayNameTextView = replyDisplayNameTextView;
            this.replyTextTextView = replyTextTextView;
        }

        @Override
        public void bind(ThemeMessage item) {
            super.bind(item);
            // getMessage is the quoted message. When it is null, both quote lines are set to null,
            // which clears text left by a recycled row.
            Message reply = item.message.getMessage();
            replyDisplayNameTextView.setText(reply != null ? reply.getSenderDisplayName() : null);
            replyTextTextView.setText(reply != null ? reply.getText() : null);
        }
    }

    /**
     * An image or GIF. A locked paid image shows its unlock button with the price; an image of an
     * incoming message can be shared.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder implements BindableHolder {
        final ItemChatRoomMessageImageBinding binding;

        ImageViewHolder(ItemChatRoomMessageImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(ThemeMessage item) {
            Message message = item.message;
            boolean isLeft = message.getDirection() == Message.Direction.LEFT;
            binding.messageContentLinearLayout.setGravity(isLeft ? Gravity.START : Gravity.END);
            binding.avatarLayout.getRoot().setVisibility(isLeft ? View.VISIBLE : View.GONE);
            binding.displayNameTextView.setVisibility(isLeft ? View.VISIBLE : View.GONE);
            if (isLeft) {
                binding.avatarLayout.avatarImageView.setImageURI(message.getSenderAvatarUrl());
                binding.avatarLayout.getRoot().setOnClickListener(v -> delegate.onSenderAvatarClick());
                binding.displayNameTextView.setText(message.getSenderDisplayName());
            }
            // A GIPHY id in the text selects the GIF view and hides the thumbnail card; without
            // one the thumbnail card shows.
            String giphyId = message.getGiphyIdFromText();
            binding.giphyMediaView.setVisibility(giphyId != null ? View.VISIBLE : View.GONE);
            binding.powerByGiphyImageView.setVisibility(giphyId != null ? View.VISIBLE : View.GONE);
            binding.thumbnailCardView.setVisibility(giphyId != null ? View.GONE : View.VISIBLE);
            if (giphyId != null) {
                binding.giphyMediaView.setMediaWithId(giphyId);
            } else if (message.getAttachment() != null) {
                // A locked paid image shows its blurred copy until it is unlocked.
                String path = message.isSecretImgLocked() ? message.getAttachment().getBlurPath() : message.getAttachment().getFilePath();
                binding.thumbnailImageView.setImageURI(path != null ? "file://" + path : message.getAttachment().getThumbnail());
            }
            boolean locked = message.isSecretImgLocked();
            binding.unlockButton.setVisibility(locked ? View.VISIBLE : View.GONE);
            // Every locked image shows the same price from setUnlockImgPrice; the text is set even
            // while the button is hidden.
            binding.unlockButton.setText(unlockImgPrice);
            binding.unlockButton.setOnClickListener(new MessageActionClickListener(MessageAdapter.this, message));
            // The secret label shows for the sender's own secret image and for any locked one.
            binding.secretImgTextView.setVisibility(message.isSecretImgSelf() || locked ? View.VISIBLE : View.GONE);
            binding.whisperTextView.setVisibility(message.isWhisper() ? View.VISIBLE : View.GONE);
            // Sharing is offered only for incoming images already visible, so a locked image
            // cannot be shared before it is unlocked.
            binding.leftShareButton.setVisibility(isLeft && !locked ? View.VISIBLE : View.GONE);
            binding.leftShareButton.setOnClickListener(new ShareImageClickListener(message, this));
            // Same rule as the themed text row: incoming, not yet rated poor, and isPoorReply not
            // null.
            boolean canRate = isLeft && message.isPoorReply() != null && !message.isPoorReply();
            binding.poorReplyBtn.setVisibility(canRate ? View.VISIBLE : View.GONE);
            binding.poorReplyBtn.setEnabled(true);
            binding.poorReplyBtn.setOnClickListener(new ImageMessageClickListener(binding, message, MessageAdapter.this));
            // A message still being sent shows both progress views over the image.
            boolean sending = message.getStatus() == Message.Status.IN_PROGRESS;
            binding.progressBar.setVisibility(sending ? View.VISIBLE : View.GONE);
            binding.progressView.setVisibility(sending ? View.VISIBLE : View.GONE);
            binding.timeTextView.setText(DateUtils.INSTANCE.getTime(message.getCreateAt()));
            // The long press gets the whole ThemeMessage, theme included, not only the message.
            binding.thumbnailCardView.setOnLongClickListener(new ChatRoomOptionLongClickListener(MessageAdapter.this, item));
            binding.transmissionStatusLayout.getRoot().setVisibility(isLeft ? View.GONE : View.VISIBLE);
            binding.transmissionStatusLayout.transmissionStatusImageView.setVisibility(message.getStatus() == Message.Status.FAILURE ? View.VISIBLE : View.GONE);
            // The failed icon is always loaded; the visibility set just above decides whether it
            // shows.
            binding.transmissionStatusLayout.transmissionStatusImageView.setImageResource(R.drawable.ic_status_failed);
            // Tapping the status resends only a failed message; null clears a listener left by a
            // recycled row.
            binding.transmissionStatusLayout.getRoot().setOnClickListener(
                    message.getStatus() == Message.Status.FAILURE ? v -> delegate.onResend(message) : null);
        }
    }

    /**
     * A letter: the sender's avatar and name over the letter text.
     */
    final class LetterViewHolder extends RecyclerView.ViewHolder implements BindableHolder {
        final com.facebook.drawee.view.SimpleDraweeView avatarImageView;
        final TextView nameTextView;
        final TextView letterTextView;

        LetterViewHolder(View itemView, com.facebook.drawee.view.SimpleDraweeView avatarImageView, TextView nameTextView, TextView letterTextView) {
            super(itemView);
            this.avatarImageView = avatarImageView;
            this.nameTextView = nameTextView;
            this.letterTextView = letterTextView;
        }

        @Override
        public void bind(ThemeMessage item) {
            // Letters are drawn the same for both directions: no side, time or transmission state
            // is applied.
            Message message = item.message;
            avatarImageView.setImageURI(message.getSenderAvatarUrl());
            nameTextView.setText(message.getSenderDisplayName());
            letterTextView.setText(message.getText());
            // A new notifier is made per bind, so a long press reports the letter this row now
            // shows.
            letterTextView.setOnLongClickListener(new MessageLongClickNotifier(MessageAdapter.this, message));
        }
    }

    /**
     * A centred tip, such as an unsent notice or the paid-image tips that setupMessage inserts.
     */
    static final class TipsViewHolder extends RecyclerView.ViewHolder implements BindableHolder {
        final TextView tipsTextView;

        TipsViewHolder(View itemView, TextView tipsTextView) {
            super(itemView);
            this.tipsTextView = tipsTextView;
        }

        @Override
        public void bind(ThemeMessage item) {
            // Only the text is shown; a tip has no sender, time or status here.
            tipsTextView.setText(item.message.getText());
        }
    }

    /**
     * The other side's typing bubble; it shows only while setTyping reports typing.
     */
    final class TypingViewHolder extends RecyclerView.ViewHolder implements BindableHolder {
        final LayoutAvatarBinding avatarLayout;
        final View typingBubble;

        TypingViewHolder(View itemView, LayoutAvatarBinding avatarLayout, View typingBubble) {
            super(itemView);
            this.avatarLayout = avatarLayout;
            this.typingBubble = typingBubble;
        }

        @Override
        public void bind(ThemeMessage item) {
            // With no one typing the whole row is GONE and takes no height; the inner views are
            // hidden as well.
            itemView.setVisibility(isTyping ? View.VISIBLE : View.GONE);
            typingBubble.setVisibility(isTyping ? View.VISIBLE : View.GONE);
            avatarLayout.getRoot().setVisibility(isTyping ? View.VISIBLE : View.GONE);
            // The avatar comes from setTyping, not from this row's message.
            if (isTyping) avatarLayout.avatarImageView.setImageURI(typingAvatarUrl);
        }
    }

    /**
     * The hint under an unanswered message that subscribing shows read receipts.
     */
    final class SubscriptionHintViewHolder extends RecyclerView.ViewHolder implements BindableHolder {
        SubscriptionHintViewHolder(ItemChatRoomMessageSubscriptionHintBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bind(ThemeMessage item) {
            // The whole row is the tap target; the row's message is not read.
            itemView.setOnClickListener(v -> delegate.onSubscribe());
        }
    }

    /**
     * A shared news-feed post; a tap opens it.
     */
    final class NewsFeedViewHolder extends RecyclerView.ViewHolder implements BindableHolder {
        final ItemChatRoomMessageNewsFeedBinding binding;

        NewsFeedViewHolder(ItemChatRoomMessageNewsFeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(ThemeMessage item) {
            Message message = item.message;
            boolean isLeft = message.getDirection() == Message.Direction.LEFT;
            binding.messageContentLinearLayout.setGravity(isLeft ? Gravity.START : Gravity.END);
            binding.avatarLayout.getRoot().setVisibility(isLeft ? View.VISIBLE : View.GONE);
            binding.displayNameTextView.setVisibility(isLeft ? View.VISIBLE : View.GONE);
            // Name and avatar are set for outgoing posts too, where the visibility above keeps
            // them hidden.
            binding.displayNameTextView.setText(message.getSenderDisplayName());
            binding.avatarLayout.avatarImageView.setImageURI(message.getSenderAvatarUrl());
            binding.timeTextView.setText(DateUtils.INSTANCE.getTime(message.getCreateAt()));
            NewsFeedCard card = message.getNewsFeedCard();
            // A message without a card hides the post block and stops before its text, image and
            // tap are set.
            binding.newsFeedConstraintLayout.setVisibility(card != null ? View.VISIBLE : View.GONE);
            if (card == null) return;
            binding.newsFeedTextview.setText(card.getText());
            binding.newsFeedImageView.setImageURI(card.getImageUrl());
            // The listener gets this row's binding and card, so a tap opens the post shown here.
            binding.newsFeedConstraintLayout.setOnClickListener(new NewsFeedCardClickListener(binding, card));
        }
    }
}
