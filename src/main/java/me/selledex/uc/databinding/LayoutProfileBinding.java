/*
 * Wraps the view tree inflated from R.layout.layout_profile in one object whose final fields point
 * straight at each required child view, so callers look the views up once instead of searching the
 * tree each time. Control runs from inflate to bind to the private constructor. inflate builds the
 * tree from the layout resource, bind looks up every ID in a fixed order, and the constructor
 * stores the results. The view at nft_collections_layout is wrapped in its own
 * LayoutProfileNftCollectionsBinding rather than stored as a plain view. If any required ID is
 * absent, bind throws instead of returning a partly filled object, so every field of a built
 * instance is non-null.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import me.selledex.uc.R;

/**
 * Holds no mutable state: every field is final and set once by the constructor, and an instance
 * can only come from bind, directly or through inflate. Implementing ViewBinding means code that
 * works with any binding can reach the tree through getRoot.
 */
public final class LayoutProfileBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind
     * casts the view it was given to that type before calling the constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below refers to a view inside rootView's subtree. The field holds that
     * view for the life of the binding, so it keeps pointing at the same view object even if the
     * caller later removes the view from the tree.
     */
    @NonNull
    public final ConstraintLayout accountStatusConstraintLayout;

    @NonNull
    public final AppCompatImageView accountStatusImageView;

    @NonNull
    public final AppCompatTextView accountStatusTextView;

    @NonNull
    public final AppCompatTextView accountStatusTitleTextView;

    /**
     * Declared as AppCompatButton, while editProfileButton is a MaterialButton, so the two accept
     * different styling calls even though both are Button subclasses.
     */
    @NonNull
    public final AppCompatButton accountVerifyButton;

    /**
     * CardView fields here and at meetPreferenceCardView and testGroupCardView refer to the card
     * container itself, not to the text or image views inside it, which have their own fields.
     */
    @NonNull
    public final CardView avatarCardView;

    @NonNull
    public final ConstraintLayout avatarConstraintLayout;

    /**
     * The only image field typed as SimpleDraweeView from the Fresco library rather than
     * AppCompatImageView, so code that sets its image must use the drawee API that this type
     * provides.
     */
    @NonNull
    public final SimpleDraweeView avatarImageView;

    @NonNull
    public final AppCompatTextView avatarTextView;

    @NonNull
    public final AppCompatTextView bioTextView;

    @NonNull
    public final AppCompatImageView citizenAvatarBgImageView;

    /**
     * Both this and citizenAvatarSectionConstraintLayout are required by bind, as is
     * normalAvatarSectionConstraintLayout. The layout therefore always contains both avatar
     * sections, and any switching between them has to be done by callers through visibility rather
     * than by absence.
     */
    @NonNull
    public final ConstraintLayout citizenAvatarConstraintLayout;

    @NonNull
    public final AppCompatImageView citizenAvatarImageView;

    @NonNull
    public final ConstraintLayout citizenAvatarSectionConstraintLayout;

    @NonNull
    public final AppCompatTextView citizenAvatarTextView;

    @NonNull
    public final AppCompatImageView citizenBirthdayImageView;

    @NonNull
    public final MaterialButton editProfileButton;

    @NonNull
    public final AppCompatImageView genderImageView;

    /**
     * A ChipGroup container; bind only checks that it exists, so it holds whatever chips the
     * layout declares until callers add or remove children.
     */
    @NonNull
    public final ChipGroup interestTagsChipGroup;

    @NonNull
    public final ConstraintLayout likeConstraintLayout;

    @NonNull
    public final CardView meetPreferenceCardView;

    @NonNull
    public final AppCompatTextView meetPreferenceTextView;

    /**
     * Holds the binding object built from the view at R.id.nft_collections_layout, not that view
     * itself, so the nested layout's children are reached through this object's own members.
     */
    @NonNull
    public final LayoutProfileNftCollectionsBinding nftCollectionsLayout;

    @NonNull
    public final ConstraintLayout nftConstraintLayout;

    @NonNull
    public final AppCompatTextView nftDescTextView;

    @NonNull
    public final AppCompatImageView nftIconImageView;

    @NonNull
    public final ConstraintLayout nftTitleConstraintLayout;

    @NonNull
    public final AppCompatTextView nftTitleTextView;

    @NonNull
    public final ConstraintLayout normalAvatarSectionConstraintLayout;

    @NonNull
    public final AppCompatImageView normalBirthdayImageView;

    @NonNull
    public final AppCompatImageView petImageView;

    /**
     * Typed as AppCompatImageView, not a button class, so clicks are handled through the ordinary
     * View click listener.
     */
    @NonNull
    public final AppCompatImageView settingButton;

    @NonNull
    public final ConstraintLayout sexualityConstraintLayout;

    @NonNull
    public final AppCompatTextView sexualityTitleTextView;

    @NonNull
    public final AppCompatImageView statusEndImageView;

    @NonNull
    public final CardView testGroupCardView;

    @NonNull
    public final ConstraintLayout testGroupConstraintLayout;

    @NonNull
    public final AppCompatTextView testGroupTextView;

    @NonNull
    public final AppCompatTextView testGroupTitleTextView;

    /**
     * Like every other ConstraintLayout field here, this is a descendant found by ID and is never
     * the same object as rootView, which is only reachable through getRoot.
     */
    @NonNull
    public final ConstraintLayout topSectionConstraintLayout;

    @NonNull
    public final AppCompatImageView totalLikeImageView;

    @NonNull
    public final AppCompatTextView totalLikesNumberTextView;

    @NonNull
    public final AppCompatTextView totalLikesTitleTextView;

    /**
     * Private so the only path to an instance is bind, which has already checked every argument
     * for null. Parameter order must match the argument list in bind exactly; adding a view means
     * adding a field, a parameter, an assignment here and a lookup in bind.
     */
    private LayoutProfileBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout accountStatusConstraintLayout,
                                 @NonNull AppCompatImageView accountStatusImageView,
                                 @NonNull AppCompatTextView accountStatusTextView,
                                 @NonNull AppCompatTextView accountStatusTitleTextView,
                                 @NonNull AppCompatButton accountVerifyButton,
                                 @NonNull CardView avatarCardView,
                                 @NonNull ConstraintLayout avatarConstraintLayout,
                                 @NonNull SimpleDraweeView avatarImageView,
                                 @NonNull AppCompatTextView avatarTextView,
                                 @NonNull AppCompatTextView bioTextView,
                                 @NonNull AppCompatImageView citizenAvatarBgImageView,
                                 @NonNull ConstraintLayout citizenAvatarConstraintLayout,
                                 @NonNull AppCompatImageView citizenAvatarImageView,
                                 @NonNull ConstraintLayout citizenAvatarSectionConstraintLayout,
                                 @NonNull AppCompatTextView citizenAvatarTextView,
                                 @NonNull AppCompatImageView citizenBirthdayImageView,
                                 @NonNull MaterialButton editProfileButton,
                                 @NonNull AppCompatImageView genderImageView,
                                 @NonNull ChipGroup interestTagsChipGroup,
                                 @NonNull ConstraintLayout likeConstraintLayout,
                                 @NonNull CardView meetPreferenceCardView,
                                 @NonNull AppCompatTextView meetPreferenceTextView,
                                 @NonNull LayoutProfileNftCollectionsBinding nftCollectionsLayout,
                                 @NonNull ConstraintLayout nftConstraintLayout,
                                 @NonNull AppCompatTextView nftDescTextView,
                                 @NonNull AppCompatImageView nftIconImageView,
                                 @NonNull ConstraintLayout nftTitleConstraintLayout,
                                 @NonNull AppCompatTextView nftTitleTextView,
                                 @NonNull ConstraintLayout normalAvatarSectionConstraintLayout,
                                 @NonNull AppCompatImageView normalBirthdayImageView,
                                 @NonNull AppCompatImageView petImageView,
                                 @NonNull AppCompatImageView settingButton,
                                 @NonNull ConstraintLayout sexualityConstraintLayout,
                                 @NonNull AppCompatTextView sexualityTitleTextView,
                                 @NonNull AppCompatImageView statusEndImageView,
                                 @NonNull CardView testGroupCardView,
                                 @NonNull ConstraintLayout testGroupConstraintLayout,
                                 @NonNull AppCompatTextView testGroupTextView,
                                 @NonNull AppCompatTextView testGroupTitleTextView,
                                 @NonNull ConstraintLayout topSectionConstraintLayout,
                                 @NonNull AppCompatImageView totalLikeImageView,
                                 @NonNull AppCompatTextView totalLikesNumberTextView,
                                 @NonNull AppCompatTextView totalLikesTitleTextView) {
        // Plain stores with no copying or validation; the checks were all done by bind before this
        // call.
        this.rootView = rootView;
        this.accountStatusConstraintLayout = accountStatusConstraintLayout;
        this.accountStatusImageView = accountStatusImageView;
        this.accountStatusTextView = accountStatusTextView;
        this.accountStatusTitleTextView = accountStatusTitleTextView;
        this.accountVerifyButton = accountVerifyButton;
        this.avatarCardView = avatarCardView;
        this.avatarConstraintLayout = avatarConstraintLayout;
        this.avatarImageView = avatarImageView;
        this.avatarTextView = avatarTextView;
        this.bioTextView = bioTextView;
        this.citizenAvatarBgImageView = citizenAvatarBgImageView;
        this.citizenAvatarConstraintLayout = citizenAvatarConstraintLayout;
        this.citizenAvatarImageView = citizenAvatarImageView;
        this.citizenAvatarSectionConstraintLayout = citizenAvatarSectionConstraintLayout;
        this.citizenAvatarTextView = citizenAvatarTextView;
        this.citizenBirthdayImageView = citizenBirthdayImageView;
        this.editProfileButton = editProfileButton;
        this.genderImageView = genderImageView;
        this.interestTagsChipGroup = interestTagsChipGroup;
        this.likeConstraintLayout = likeConstraintLayout;
        this.meetPreferenceCardView = meetPreferenceCardView;
        this.meetPreferenceTextView = meetPreferenceTextView;
        this.nftCollectionsLayout = nftCollectionsLayout;
        this.nftConstraintLayout = nftConstraintLayout;
        this.nftDescTextView = nftDescTextView;
        this.nftIconImageView = nftIconImageView;
        this.nftTitleConstraintLayout = nftTitleConstraintLayout;
        this.nftTitleTextView = nftTitleTextView;
        this.normalAvatarSectionConstraintLayout = normalAvatarSectionConstraintLayout;
        this.normalBirthdayImageView = normalBirthdayImageView;
        this.petImageView = petImageView;
        this.settingButton = settingButton;
        this.sexualityConstraintLayout = sexualityConstraintLayout;
        this.sexualityTitleTextView = sexualityTitleTextView;
        this.statusEndImageView = statusEndImageView;
        this.testGroupCardView = testGroupCardView;
        this.testGroupConstraintLayout = testGroupConstraintLayout;
        this.testGroupTextView = testGroupTextView;
        this.testGroupTitleTextView = testGroupTitleTextView;
        this.topSectionConstraintLayout = topSectionConstraintLayout;
        this.totalLikeImageView = totalLikeImageView;
        this.totalLikesNumberTextView = totalLikesNumberTextView;
        this.totalLikesTitleTextView = totalLikesTitleTextView;
    }

    /**
     * Returns the view that bind received, which is what a caller passes to setContentView or
     * returns from a fragment's onCreateView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root is not attached anywhere. LayoutInflater also
     * ignores the layout_ attributes on the root element when it has no parent to build layout
     * params from.
     */
    @NonNull
    public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, its type is used to build layout params for the inflated root even
     * if attachToParent is false. A true attachToParent assumes parent is non-null.
     */
    @NonNull
    public static LayoutProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below. With true,
        // LayoutInflater would return parent instead of the new root, and bind would then run on
        // parent and cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_profile, parent, false);
        // Attaching happens before bind runs, so a missing view still throws after the root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the freshly inflated root, so the IDs are searched only within this
        // layout's own subtree.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required ID, for example a view inflated
     * elsewhere or an included layout. The view itself must be a ConstraintLayout, or the cast at
     * the constructor call fails with ClassCastException.
     */
    @NonNull
    public static LayoutProfileBinding bind(@NonNull View rootView) {
        // Records the ID being looked up at each step, so after the labeled block it names the
        // first ID that was not found.
        int id;
        // Every failed lookup breaks out of this block, which skips the return and falls through
        // to the throw below. On success the method returns from inside the block, so the code
        // after it runs only on failure.
        missing_id: {
        id = R.id.account_status_constraintLayout;
        // ViewBindings.findChildViewById searches the descendants of rootView. Its generic result
        // is cast to the declared type on assignment, so a view with the right ID but the wrong
        // class fails here with ClassCastException, not with the NullPointerException below.
        ConstraintLayout accountStatusConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        // Null means no descendant carries this ID. Checking right after each lookup keeps id
        // pointing at the one that failed.
        if (accountStatusConstraintLayout == null) {
            break missing_id;
        }

        id = R.id.account_status_imageView;
        AppCompatImageView accountStatusImageView = ViewBindings.findChildViewById(rootView, id);
        if (accountStatusImageView == null) {
            break missing_id;
        }

        id = R.id.account_status_textView;
        AppCompatTextView accountStatusTextView = ViewBindings.findChildViewById(rootView, id);
        if (accountStatusTextView == null) {
            break missing_id;
        }

        id = R.id.account_status_title_textView;
        AppCompatTextView accountStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (accountStatusTitleTextView == null) {
            break missing_id;
        }

        id = R.id.account_verify_button;
        // Looked up as AppCompatButton; the view declared in the layout under this ID must be that
        // class or a subclass for the assignment's cast to succeed.
        AppCompatButton accountVerifyButton = ViewBindings.findChildViewById(rootView, id);
        if (accountVerifyButton == null) {
            break missing_id;
        }

        id = R.id.avatar_cardView;
        CardView avatarCardView = ViewBindings.findChildViewById(rootView, id);
        if (avatarCardView == null) {
            break missing_id;
        }

        id = R.id.avatar_constraintLayout;
        ConstraintLayout avatarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (avatarConstraintLayout == null) {
            break missing_id;
        }

        id = R.id.avatar_imageView;
        // The avatar lookup needs a SimpleDraweeView at this ID; a plain ImageView there would
        // fail the cast on assignment.
        SimpleDraweeView avatarImageView = ViewBindings.findChildViewById(rootView, id);
        if (avatarImageView == null) {
            break missing_id;
        }

        id = R.id.avatar_textView;
        AppCompatTextView avatarTextView = ViewBindings.findChildViewById(rootView, id);
        if (avatarTextView == null) {
            break missing_id;
        }

        id = R.id.bio_textView;
        AppCompatTextView bioTextView = ViewBindings.findChildViewById(rootView, id);
        if (bioTextView == null) {
            break missing_id;
        }

        id = R.id.citizen_avatar_bg_imageView;
        AppCompatImageView citizenAvatarBgImageView = ViewBindings.findChildViewById(rootView, id);
        if (citizenAvatarBgImageView == null) {
            break missing_id;
        }

        id = R.id.citizen_avatar_constraintLayout;
        ConstraintLayout citizenAvatarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (citizenAvatarConstraintLayout == null) {
            break missing_id;
        }

        id = R.id.citizen_avatar_imageView;
        AppCompatImageView citizenAvatarImageView = ViewBindings.findChildViewById(rootView, id);
        if (citizenAvatarImageView == null) {
            break missing_id;
        }

        id = R.id.citizen_avatar_section_constraintLayout;
        ConstraintLayout citizenAvatarSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (citizenAvatarSectionConstraintLayout == null) {
            break missing_id;
        }

        id = R.id.citizen_avatar_textView;
        AppCompatTextView citizenAvatarTextView = ViewBindings.findChildViewById(rootView, id);
        if (citizenAvatarTextView == null) {
            break missing_id;
        }

        id = R.id.citizen_birthday_imageView;
        AppCompatImageView citizenBirthdayImageView = ViewBindings.findChildViewById(rootView, id);
        if (citizenBirthdayImageView == null) {
            break missing_id;
        }

        id = R.id.edit_profile_button;
        MaterialButton editProfileButton = ViewBindings.findChildViewById(rootView, id);
        if (editProfileButton == null) {
            break missing_id;
        }

        id = R.id.gender_imageView;
        AppCompatImageView genderImageView = ViewBindings.findChildViewById(rootView, id);
        if (genderImageView == null) {
            break missing_id;
        }

        id = R.id.interest_tags_chipGroup;
        // Only the group's presence is checked; chips inside it are not looked up or bound by this
        // class.
        ChipGroup interestTagsChipGroup = ViewBindings.findChildViewById(rootView, id);
        if (interestTagsChipGroup == null) {
            break missing_id;
        }

        id = R.id.like_constraintLayout;
        ConstraintLayout likeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (likeConstraintLayout == null) {
            break missing_id;
        }

        id = R.id.meet_preference_cardView;
        CardView meetPreferenceCardView = ViewBindings.findChildViewById(rootView, id);
        if (meetPreferenceCardView == null) {
            break missing_id;
        }

        id = R.id.meet_preference_textView;
        AppCompatTextView meetPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
        if (meetPreferenceTextView == null) {
            break missing_id;
        }

        id = R.id.nft_collections_layout;
        // Kept as a plain View because it is wrapped in its own binding on the next statement
        // rather than stored directly.
        View nftCollectionsLayout = ViewBindings.findChildViewById(rootView, id);
        if (nftCollectionsLayout == null) {
            break missing_id;
        }
        // Runs as soon as the nested view is found, so whatever checks
        // LayoutProfileNftCollectionsBinding.bind performs happen before the remaining lookups of
        // this layout run.
        LayoutProfileNftCollectionsBinding binding_nftCollectionsLayout = LayoutProfileNftCollectionsBinding.bind(nftCollectionsLayout);

        id = R.id.nft_constraintLayout;
        ConstraintLayout nftConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (nftConstraintLayout == null) {
            break missing_id;
        }

        id = R.id.nft_desc_textView;
        AppCompatTextView nftDescTextView = ViewBindings.findChildViewById(rootView, id);
        if (nftDescTextView == null) {
            break missing_id;
        }

        id = R.id.nft_icon_imageView;
        AppCompatImageView nftIconImageView = ViewBindings.findChildViewById(rootView, id);
        if (nftIconImageView == null) {
            break missing_id;
        }

        id = R.id.nft_title_constraintLayout;
        ConstraintLayout nftTitleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (nftTitleConstraintLayout == null) {
            break missing_id;
        }

        id = R.id.nft_title_textView;
        AppCompatTextView nftTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (nftTitleTextView == null) {
            break missing_id;
        }

        // Required just like the citizen avatar section above, so a layout with only one of the
        // two avatar sections fails bind here or earlier.
        id = R.id.normal_avatar_section_constraintLayout;
        ConstraintLayout normalAvatarSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (normalAvatarSectionConstraintLayout == null) {
            break missing_id;
        }

        id = R.id.normal_birthday_imageView;
        AppCompatImageView normalBirthdayImageView = ViewBindings.findChildViewById(rootView, id);
        if (normalBirthdayImageView == null) {
            break missing_id;
        }

        id = R.id.pet_imageView;
        AppCompatImageView petImageView = ViewBindings.findChildViewById(rootView, id);
        if (petImageView == null) {
            break missing_id;
        }

        id = R.id.setting_button;
        // Fetched as AppCompatImageView to match the field; a Button subclass under this ID would
        // not pass the cast.
        AppCompatImageView settingButton = ViewBindings.findChildViewById(rootView, id);
        if (settingButton == null) {
            break missing_id;
        }

        id = R.id.sexuality_constraintLayout;
        ConstraintLayout sexualityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (sexualityConstraintLayout == null) {
            break missing_id;
        }

        id = R.id.sexuality_title_textView;
        AppCompatTextView sexualityTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (sexualityTitleTextView == null) {
            break missing_id;
        }

        id = R.id.status_end_imageView;
        AppCompatImageView statusEndImageView = ViewBindings.findChildViewById(rootView, id);
        if (statusEndImageView == null) {
            break missing_id;
        }

        // The three test group views are looked up separately even though they probably sit in one
        // card, so each must carry its own ID in the layout.
        id = R.id.test_group_cardView;
        CardView testGroupCardView = ViewBindings.findChildViewById(rootView, id);
        if (testGroupCardView == null) {
            break missing_id;
        }

        id = R.id.test_group_constraintLayout;
        ConstraintLayout testGroupConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (testGroupConstraintLayout == null) {
            break missing_id;
        }

        id = R.id.test_group_textView;
        AppCompatTextView testGroupTextView = ViewBindings.findChildViewById(rootView, id);
        if (testGroupTextView == null) {
            break missing_id;
        }

        id = R.id.test_group_title_textView;
        AppCompatTextView testGroupTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (testGroupTitleTextView == null) {
            break missing_id;
        }

        id = R.id.top_section_constraintLayout;
        ConstraintLayout topSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (topSectionConstraintLayout == null) {
            break missing_id;
        }

        id = R.id.total_like_imageView;
        AppCompatImageView totalLikeImageView = ViewBindings.findChildViewById(rootView, id);
        if (totalLikeImageView == null) {
            break missing_id;
        }

        id = R.id.total_likes_number_textView;
        AppCompatTextView totalLikesNumberTextView = ViewBindings.findChildViewById(rootView, id);
        if (totalLikesNumberTextView == null) {
            break missing_id;
        }

        // Last lookup; reaching the return after it means all IDs were found and the nested
        // binding was built.
        id = R.id.total_likes_title_textView;
        AppCompatTextView totalLikesTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (totalLikesTitleTextView == null) {
            break missing_id;
        }

        // The cast of rootView is unchecked up to this point, so a non-ConstraintLayout root
        // passes every lookup and fails only here. The argument order mirrors the constructor's
        // parameters one to one.
        return new LayoutProfileBinding((ConstraintLayout) rootView, accountStatusConstraintLayout,
                accountStatusImageView, accountStatusTextView, accountStatusTitleTextView,
                accountVerifyButton, avatarCardView, avatarConstraintLayout, avatarImageView,
                avatarTextView, bioTextView, citizenAvatarBgImageView, citizenAvatarConstraintLayout,
                citizenAvatarImageView, citizenAvatarSectionConstraintLayout, citizenAvatarTextView,
                citizenBirthdayImageView, editProfileButton, genderImageView, interestTagsChipGroup,
                likeConstraintLayout, meetPreferenceCardView, meetPreferenceTextView,
                binding_nftCollectionsLayout, nftConstraintLayout, nftDescTextView, nftIconImageView,
                nftTitleConstraintLayout, nftTitleTextView, normalAvatarSectionConstraintLayout,
                normalBirthdayImageView, petImageView, settingButton, sexualityConstraintLayout,
                sexualityTitleTextView, statusEndImageView, testGroupCardView,
                testGroupConstraintLayout, testGroupTextView, testGroupTitleTextView,
                topSectionConstraintLayout, totalLikeImageView, totalLikesNumberTextView,
                totalLikesTitleTextView);
        }
        // Copies id into a local that is not reassigned again.
        int finalId = id;
        // getResourceName turns the numeric ID into its package:type/entry name. For example, if
        // the avatar_imageView lookup failed, id holds R.id.avatar_imageView and the message ends
        // with id/avatar_imageView.
        String name = rootView.getResources().getResourceName(finalId);
        // Throwing NullPointerException rather than returning null means callers never receive a
        // binding with missing views. The message names the first missing ID only; later IDs were
        // not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
