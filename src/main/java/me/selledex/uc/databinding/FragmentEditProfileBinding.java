/*
 * Binds a layout whose root is a LinearLayoutCompat and whose named children include a toolbar, a
 * scroll view, a top section and card groups for bio, birthday, interests, safe mode and
 * sexuality. inflate builds the tree and passes it to bind. bind resolves thirty-five children in
 * a fixed order, turning the avatar subtree into a nested LayoutAvatarBinding, and only then calls
 * the private constructor. Because the returned object is built only after every lookup succeeds,
 * callers never see a partly filled binding. Its fields are final and point at the views found at
 * bind time.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import me.selledex.uc.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * The root is declared as LinearLayoutCompat. bind casts to that type only at the very end, so a
   * root of another class fails only after all child lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the other fields, this holds the binding that LayoutAvatarBinding.bind built from the
   * view found under avatar_layout, not that view itself. Reach the avatar's children through this
   * object.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  /**
   * Bio, birthday, interests, safe mode and sexuality each contribute a card, an inner
   * ConstraintLayout, a title and an image or chip group. Each is a separate final reference, so
   * replacing a view in the tree later does not change the field.
   */
  @NonNull
  public final CardView bioCardView;

  @NonNull
  public final ConstraintLayout bioConstraintLayout;

  @NonNull
  public final AppCompatImageView bioImageView;

  @NonNull
  public final AppCompatTextView bioTextView;

  @NonNull
  public final AppCompatTextView bioTitleTextView;

  @NonNull
  public final CardView birthdayCardView;

  @NonNull
  public final ConstraintLayout birthdayConstraintLayout;

  @NonNull
  public final AppCompatImageView birthdayImageView;

  @NonNull
  public final AppCompatTextView birthdayTextView;

  @NonNull
  public final AppCompatTextView birthdayTitleTextView;

  /**
   * Like scrollView and the section layouts, this container is bound by ID among the root's
   * descendants. It is distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  /**
   * Typed as EmojiTextView, so the layout must declare that class or a subclass under
   * display_name_textView. A plain text view there fails the cast in bind.
   */
  @NonNull
  public final EmojiTextView displayNameTextView;

  @NonNull
  public final ConstraintLayout idSectionConstraintLayout;

  /**
   * Only the ChipGroup containers are bound. Individual chips inside them have no fields here and
   * are reached through the group's children.
   */
  @NonNull
  public final ChipGroup interestTagsChipGroup;

  @NonNull
  public final CardView interestsTagCardView;

  @NonNull
  public final ConstraintLayout interestsTagConstraintLayout;

  @NonNull
  public final AppCompatImageView interestsTagEditImageView;

  @NonNull
  public final AppCompatTextView interestsTagTitleTextView;

  @NonNull
  public final LinearLayoutCompat nameLinearLayout;

  @NonNull
  public final CardView safeModeCardView;

  @NonNull
  public final ConstraintLayout safeModeConstraintLayout;

  @NonNull
  public final AppCompatImageView safeModeImageView;

  @NonNull
  public final ChipGroup safeModeTagsChipGroup;

  @NonNull
  public final AppCompatTextView safeModeTitleTextView;

  /**
   * Found by ID among the root's descendants rather than taken as the root. getRoot still returns
   * the LinearLayoutCompat, not this scroll view.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The field name follows its ID, sexual_edit_imageView, so it lacks the sexuality prefix of its
   * neighbours. Search by that exact ID when changing the layout.
   */
  @NonNull
  public final AppCompatImageView sexualEditImageView;

  @NonNull
  public final CardView sexualityCardView;

  @NonNull
  public final ChipGroup sexualityChipGroup;

  @NonNull
  public final ConstraintLayout sexualityConstraintLayout;

  @NonNull
  public final AppCompatTextView sexualityTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * Typed as MaterialCardView, whereas the section cards use CardView. Changing the class in the
   * layout requires changing the declared type here, in the constructor and in bind.
   */
  @NonNull
  public final MaterialCardView topSectionCardView;

  @NonNull
  public final LinearLayoutCompat topSectionLinearLayout;

  /**
   * Parameter order must match the argument order in bind exactly. Many neighbours share a type,
   * such as bioTextView and bioTitleTextView, so a swap still compiles but silently crosses the
   * two fields.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull CardView bioCardView,
      @NonNull ConstraintLayout bioConstraintLayout, @NonNull AppCompatImageView bioImageView,
      @NonNull AppCompatTextView bioTextView, @NonNull AppCompatTextView bioTitleTextView,
      @NonNull CardView birthdayCardView, @NonNull ConstraintLayout birthdayConstraintLayout,
      @NonNull AppCompatImageView birthdayImageView, @NonNull AppCompatTextView birthdayTextView,
      @NonNull AppCompatTextView birthdayTitleTextView,
      @NonNull LinearLayoutCompat containerLinearLayout,
      @NonNull EmojiTextView displayNameTextView,
      @NonNull ConstraintLayout idSectionConstraintLayout,
      @NonNull ChipGroup interestTagsChipGroup, @NonNull CardView interestsTagCardView,
      @NonNull ConstraintLayout interestsTagConstraintLayout,
      @NonNull AppCompatImageView interestsTagEditImageView,
      @NonNull AppCompatTextView interestsTagTitleTextView,
      @NonNull LinearLayoutCompat nameLinearLayout, @NonNull CardView safeModeCardView,
      @NonNull ConstraintLayout safeModeConstraintLayout,
      @NonNull AppCompatImageView safeModeImageView, @NonNull ChipGroup safeModeTagsChipGroup,
      @NonNull AppCompatTextView safeModeTitleTextView, @NonNull ScrollView scrollView,
      @NonNull AppCompatImageView sexualEditImageView, @NonNull CardView sexualityCardView,
      @NonNull ChipGroup sexualityChipGroup,
      @NonNull ConstraintLayout sexualityConstraintLayout,
      @NonNull AppCompatTextView sexualityTitleTextView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView,
      @NonNull MaterialCardView topSectionCardView,
      @NonNull LinearLayoutCompat topSectionLinearLayout) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bioCardView = bioCardView;
    this.bioConstraintLayout = bioConstraintLayout;
    this.bioImageView = bioImageView;
    this.bioTextView = bioTextView;
    this.bioTitleTextView = bioTitleTextView;
    this.birthdayCardView = birthdayCardView;
    this.birthdayConstraintLayout = birthdayConstraintLayout;
    this.birthdayImageView = birthdayImageView;
    this.birthdayTextView = birthdayTextView;
    this.birthdayTitleTextView = birthdayTitleTextView;
    this.containerLinearLayout = containerLinearLayout;
    this.displayNameTextView = displayNameTextView;
    this.idSectionConstraintLayout = idSectionConstraintLayout;
    this.interestTagsChipGroup = interestTagsChipGroup;
    this.interestsTagCardView = interestsTagCardView;
    this.interestsTagConstraintLayout = interestsTagConstraintLayout;
    this.interestsTagEditImageView = interestsTagEditImageView;
    this.interestsTagTitleTextView = interestsTagTitleTextView;
    this.nameLinearLayout = nameLinearLayout;
    this.safeModeCardView = safeModeCardView;
    this.safeModeConstraintLayout = safeModeConstraintLayout;
    this.safeModeImageView = safeModeImageView;
    this.safeModeTagsChipGroup = safeModeTagsChipGroup;
    this.safeModeTitleTextView = safeModeTitleTextView;
    this.scrollView = scrollView;
    this.sexualEditImageView = sexualEditImageView;
    this.sexualityCardView = sexualityCardView;
    this.sexualityChipGroup = sexualityChipGroup;
    this.sexualityConstraintLayout = sexualityConstraintLayout;
    this.sexualityTitleTextView = sexualityTitleTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topSectionCardView = topSectionCardView;
    this.topSectionLinearLayout = topSectionLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the outer LinearLayoutCompat. This is the view to add to a container or hand to the
    // framework as the screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attachment is done separately.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding. If a child is missing, the exception below leaves the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return to the error path, with id still holding the value set just
    // before the failed lookup.
    missingId: {
      id = R.id.avatar_layout;
      // Kept as a plain View because it is handed on rather than stored. A null here reports
      // avatar_layout; failures inside the avatar subtree instead come from
      // LayoutAvatarBinding.bind.
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The nested bind runs before any other lookup. Any exception it throws propagates from this
      // line and hides failures among the remaining 34 children.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      // Every later step follows the same pattern: set id, look up, break on null. id must be set
      // before the lookup; setting it after would make the error path name the previous child.
      id = R.id.bio_cardView;
      CardView bioCardView = ViewBindings.findChildViewById(rootView, id);
      if (bioCardView == null) {
        break missingId;
      }

      id = R.id.bio_constraintLayout;
      ConstraintLayout bioConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bioConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bio_imageView;
      AppCompatImageView bioImageView = ViewBindings.findChildViewById(rootView, id);
      if (bioImageView == null) {
        break missingId;
      }

      id = R.id.bio_textView;
      AppCompatTextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }

      id = R.id.bio_title_textView;
      AppCompatTextView bioTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTitleTextView == null) {
        break missingId;
      }

      id = R.id.birthday_cardView;
      CardView birthdayCardView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayCardView == null) {
        break missingId;
      }

      id = R.id.birthday_constraintLayout;
      ConstraintLayout birthdayConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.birthday_imageView;
      AppCompatImageView birthdayImageView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayImageView == null) {
        break missingId;
      }

      id = R.id.birthday_textView;
      AppCompatTextView birthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.birthday_title_textView;
      AppCompatTextView birthdayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitleTextView == null) {
        break missingId;
      }

      // Lookups descend through the whole tree from rootView. A child nested inside this container
      // is found just as directly as a sibling of it.
      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.display_name_textView;
      // The assignment casts to EmojiTextView. A mismatched class under this ID throws
      // ClassCastException here rather than taking the break.
      EmojiTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.id_section_constraintLayout;
      ConstraintLayout idSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSectionConstraintLayout == null) {
        break missingId;
      }

      // interest_tags_chipGroup uses a different prefix from its card and title, which use
      // interests_tag. Each lookup must use its exact ID or it will break as missing.
      id = R.id.interest_tags_chipGroup;
      ChipGroup interestTagsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (interestTagsChipGroup == null) {
        break missingId;
      }

      id = R.id.interests_tag_cardView;
      CardView interestsTagCardView = ViewBindings.findChildViewById(rootView, id);
      if (interestsTagCardView == null) {
        break missingId;
      }

      id = R.id.interests_tag_constraintLayout;
      ConstraintLayout interestsTagConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestsTagConstraintLayout == null) {
        break missingId;
      }

      id = R.id.interests_tag_edit_imageView;
      AppCompatImageView interestsTagEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (interestsTagEditImageView == null) {
        break missingId;
      }

      id = R.id.interests_tag_title_textView;
      AppCompatTextView interestsTagTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (interestsTagTitleTextView == null) {
        break missingId;
      }

      id = R.id.name_linearLayout;
      LinearLayoutCompat nameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLinearLayout == null) {
        break missingId;
      }

      id = R.id.safe_mode_cardView;
      CardView safeModeCardView = ViewBindings.findChildViewById(rootView, id);
      if (safeModeCardView == null) {
        break missingId;
      }

      id = R.id.safe_mode_constraintLayout;
      ConstraintLayout safeModeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeModeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.safe_mode_imageView;
      AppCompatImageView safeModeImageView = ViewBindings.findChildViewById(rootView, id);
      if (safeModeImageView == null) {
        break missingId;
      }

      id = R.id.safe_mode_tags_chipGroup;
      ChipGroup safeModeTagsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (safeModeTagsChipGroup == null) {
        break missingId;
      }

      id = R.id.safe_mode_title_textView;
      AppCompatTextView safeModeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (safeModeTitleTextView == null) {
        break missingId;
      }

      // If scroll_view were absent, only this ID would be reported, even if later views such as
      // the toolbar were also gone. Only the first failure in this sequence is named.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sexual_edit_imageView;
      AppCompatImageView sexualEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (sexualEditImageView == null) {
        break missingId;
      }

      id = R.id.sexuality_cardView;
      CardView sexualityCardView = ViewBindings.findChildViewById(rootView, id);
      if (sexualityCardView == null) {
        break missingId;
      }

      id = R.id.sexuality_chipGroup;
      ChipGroup sexualityChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexualityChipGroup == null) {
        break missingId;
      }

      id = R.id.sexuality_constraintLayout;
      ConstraintLayout sexualityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexualityConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sexuality_title_textView;
      AppCompatTextView sexualityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sexualityTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The same toolbar ID is used by the other bindings. Because the search starts at this root,
      // only the copy inside this tree is found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.top_section_cardView;
      // The result is cast to MaterialCardView. A plain CardView under this ID throws
      // ClassCastException here instead of being reported as missing.
      MaterialCardView topSectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (topSectionCardView == null) {
        break missingId;
      }

      id = R.id.top_section_linearLayout;
      LinearLayoutCompat topSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLinearLayout == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded, and the root cast comes last. For example, a
      // tree missing bio_cardView reports that ID whatever the root's class, while a complete tree
      // with a non-LinearLayoutCompat root throws ClassCastException here.
      return new FragmentEditProfileBinding((LinearLayoutCompat) rootView, binding_avatarLayout,
          bioCardView, bioConstraintLayout, bioImageView, bioTextView, bioTitleTextView,
          birthdayCardView, birthdayConstraintLayout, birthdayImageView, birthdayTextView,
          birthdayTitleTextView, containerLinearLayout, displayNameTextView,
          idSectionConstraintLayout, interestTagsChipGroup, interestsTagCardView,
          interestsTagConstraintLayout, interestsTagEditImageView, interestsTagTitleTextView,
          nameLinearLayout, safeModeCardView, safeModeConstraintLayout, safeModeImageView,
          safeModeTagsChipGroup, safeModeTitleTextView, scrollView, sexualEditImageView,
          sexualityCardView, sexualityChipGroup, sexualityConstraintLayout, sexualityTitleTextView,
          toolbar, toolbarTitleTextView, topSectionCardView, topSectionLinearLayout);
    }
    // Example: if every view exists except top_section_linearLayout, 34 lookups succeed, the last
    // one breaks, and id names that final ID.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns a name or throws, so concat never receives null. The message ends
    // with the full resource name, for example one ending in id/top_section_linearLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
