/*
 * Gives typed access to the item_news_feed_stack_ad layout, whose FrameLayout root holds a native
 * ad view along with text, image, animation and button children. inflate creates the tree and
 * passes its root to bind, or a caller supplies an inflated root to bind directly. bind walks
 * fourteen ids in a fixed order, throwing on the first one it cannot find. The error_layout view
 * is not stored as a plain view: it is passed to LayoutNativeAdErrorBinding.bind, and the field
 * holds that nested binding. A successful bind therefore also requires the nested layout's own
 * views to resolve.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemNewsFeedStackAdBinding implements ViewBinding {
    /**
     * getRoot hands this out as a FrameLayout. The cast in bind guarantees that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout actionConstraintLayout;

    @NonNull
    public final ConstraintLayout adConstraintLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final SimpleDraweeView blurLayerImageView;

    @NonNull
    public final AppCompatTextView bodyTextView;

    @NonNull
    public final MaterialCardView containerCardView;

    @NonNull
    public final ConstraintLayout containerConstraintLayout;

    @NonNull
    public final MaterialButton ctaButton;

    @NonNull
    public final LinearLayoutCompat ctaLinearLayout;

    /**
     * Unlike the other fields, this holds a nested binding object rather than a view. Callers
     * reach the error layout's children through it.
     */
    @NonNull
    public final LayoutNativeAdErrorBinding errorLayout;

    @NonNull
    public final AppCompatTextView headlineTextView;

    @NonNull
    public final SimpleDraweeView iconImageView;

    /**
     * Typed with the Google Mobile Ads native ad classes, as is nativeAdView below. The layout
     * must declare those exact classes under these ids.
     */
    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final AppCompatTextView sponsorTextView;

    /**
     * Only bind calls this constructor, and only after all fourteen lookups and the nested bind
     * have succeeded. Three ConstraintLayouts, three AppCompatTextViews and two SimpleDraweeViews
     * appear here. Swapping two arguments of the same type, such as actionConstraintLayout and
     * adConstraintLayout, would still compile, but the fields would point at the wrong views.
     */
    private ItemNewsFeedStackAdBinding(@NonNull FrameLayout rootView,
                                       @NonNull ConstraintLayout actionConstraintLayout,
                                       @NonNull ConstraintLayout adConstraintLayout,
                                       @NonNull LottieAnimationView animationView,
                                       @NonNull SimpleDraweeView blurLayerImageView,
                                       @NonNull AppCompatTextView bodyTextView,
                                       @NonNull MaterialCardView containerCardView,
                                       @NonNull ConstraintLayout containerConstraintLayout,
                                       @NonNull MaterialButton ctaButton,
                                       @NonNull LinearLayoutCompat ctaLinearLayout,
                                       @NonNull LayoutNativeAdErrorBinding errorLayout,
                                       @NonNull AppCompatTextView headlineTextView,
                                       @NonNull SimpleDraweeView iconImageView, @NonNull MediaView mediaView,
                                       @NonNull NativeAdView nativeAdView,
                                       @NonNull AppCompatTextView sponsorTextView) {
        this.rootView = rootView;
        this.actionConstraintLayout = actionConstraintLayout;
        this.adConstraintLayout = adConstraintLayout;
        this.animationView = animationView;
        this.blurLayerImageView = blurLayerImageView;
        this.bodyTextView = bodyTextView;
        this.containerCardView = containerCardView;
        this.containerConstraintLayout = containerConstraintLayout;
        this.ctaButton = ctaButton;
        this.ctaLinearLayout = ctaLinearLayout;
        this.errorLayout = errorLayout;
        this.headlineTextView = headlineTextView;
        this.iconImageView = iconImageView;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.sponsorTextView = sponsorTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsFeedStackAdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent LayoutParams and is left detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsFeedStackAdBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the explicit addView below, and the parent is used only to
        // size LayoutParams. Calling with attachToParent true and a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_news_feed_stack_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsFeedStackAdBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. At any break it names the view that was not found.
        int id;
        // A break out of this labeled block jumps past the return to the code that builds the
        // error message. Falling off the end of the block cannot happen.
        missingId:
        {
            id = R.id.action_constraintLayout;
            // findChildViewById searches only below rootView's direct children and returns null
            // when nothing matches. A view carrying one of these ids on the root itself would not
            // be found.
            ConstraintLayout actionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionConstraintLayout == null) {
                break missingId;
            }

            id = R.id.ad_constraintLayout;
            ConstraintLayout adConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (adConstraintLayout == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.blur_layer_imageView;
            SimpleDraweeView blurLayerImageView = ViewBindings.findChildViewById(rootView, id);
            if (blurLayerImageView == null) {
                break missingId;
            }

            id = R.id.body_textView;
            AppCompatTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.container_cardView;
            MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
            if (containerCardView == null) {
                break missingId;
            }

            id = R.id.container_constraintLayout;
            ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerConstraintLayout == null) {
                break missingId;
            }

            id = R.id.cta_button;
            MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.cta_linearLayout;
            LinearLayoutCompat ctaLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctaLinearLayout == null) {
                break missingId;
            }

            id = R.id.error_layout;
            // error_layout is fetched as a plain View because it only serves as the root handed to
            // the nested binding.
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // The nested bind runs right away, before headline_textView is looked up. If it
            // throws, the exception propagates from here, since nothing catches it, and the
            // remaining outer lookups never run.
            LayoutNativeAdErrorBinding binding_errorLayout = LayoutNativeAdErrorBinding.bind(errorLayout);

            id = R.id.headline_textView;
            AppCompatTextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
            if (headlineTextView == null) {
                break missingId;
            }

            id = R.id.icon_imageView;
            SimpleDraweeView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.mediaView;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            // nativeAdView is looked up like any other child. Its position in the order only
            // affects which missing id is reported first.
            id = R.id.nativeAdView;
            NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.sponsor_textView;
            AppCompatTextView sponsorTextView = ViewBindings.findChildViewById(rootView, id);
            if (sponsorTextView == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. The nested binding goes
            // in the slot that matches errorLayout, not the raw view found for error_layout.
            return new ItemNewsFeedStackAdBinding((FrameLayout) rootView, actionConstraintLayout,
                    adConstraintLayout, animationView, blurLayerImageView, bodyTextView,
                    containerCardView, containerConstraintLayout, ctaButton, ctaLinearLayout,
                    binding_errorLayout, headlineTextView, iconImageView, mediaView, nativeAdView,
                    sponsorTextView);
        }
        // For example, if every view through cta_linearLayout exists but error_layout does not, id
        // holds R.id.error_layout. getResourceName expands it to its "package:id/name" form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
