/*
 * Gives typed access to the views of the item_mission_video_reward layout, whose root is a
 * FrameLayout. A caller either lets inflate build the view tree, which then hands the root to
 * bind, or passes an already inflated root straight to bind. bind looks up the seven required
 * children by id in a fixed order. It either builds the binding with all of them or throws, naming
 * the first id it could not find. Every field is final, so a binding stays tied to the one view
 * tree it was built from.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemMissionVideoRewardBinding implements ViewBinding {
    /**
     * getRoot returns this view, typed as FrameLayout. It is private so callers reach the root
     * only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton claimButton;

    @NonNull
    public final MaterialButton coinsButton;

    @NonNull
    public final MaterialCardView containerCardView;

    @NonNull
    public final ConstraintLayout containerConstraintLayout;

    @NonNull
    public final AppCompatTextView descTextView;

    @NonNull
    public final SimpleDraweeView iconImageView;

    @NonNull
    public final AppCompatTextView titleTextView;

    private ItemMissionVideoRewardBinding(@NonNull FrameLayout rootView,
                                          @NonNull MaterialButton claimButton, @NonNull MaterialButton coinsButton,
                                          @NonNull MaterialCardView containerCardView,
                                          @NonNull ConstraintLayout containerConstraintLayout,
                                          @NonNull AppCompatTextView descTextView,
                                          @NonNull SimpleDraweeView iconImageView,
                                          @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.claimButton = claimButton;
        this.coinsButton = coinsButton;
        this.containerCardView = containerCardView;
        this.containerConstraintLayout = containerConstraintLayout;
        this.descTextView = descTextView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMissionVideoRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a parent, and the caller
        // must attach it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMissionVideoRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching LayoutParams, and attaching is done
        // separately below. When attachToParent is true, parent must be non-null, or the addView
        // call throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_mission_video_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMissionVideoRewardBinding bind(@NonNull View rootView) {
        // id always holds the id most recently tried. When a lookup breaks out of the block, the
        // code after it can report exactly which view was missing.
        int id;
        // A break from this labeled block skips the return and lands on the throw. The block
        // cannot end normally, because its last statement returns.
        missingId:
        {
            id = R.id.claim_button;
            // findChildViewById searches the subtrees of rootView's children, not rootView itself.
            // It returns null when no such view exists.
            MaterialButton claimButton = ViewBindings.findChildViewById(rootView, id);
            if (claimButton == null) {
                break missingId;
            }

            id = R.id.coins_button;
            MaterialButton coinsButton = ViewBindings.findChildViewById(rootView, id);
            if (coinsButton == null) {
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

            id = R.id.desc_textView;
            AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.icon_imageView;
            SimpleDraweeView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.title_textView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root passed in is not a FrameLayout.
            return new ItemMissionVideoRewardBinding((FrameLayout) rootView, claimButton, coinsButton,
                    containerCardView, containerConstraintLayout, descTextView,
                    iconImageView, titleTextView);
        }
        // For example, if claim_button is found but coins_button is not, id still holds
        // R.id.coins_button. getResourceName turns it into its full "package:id/name" form,
        // so the message names coins_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
