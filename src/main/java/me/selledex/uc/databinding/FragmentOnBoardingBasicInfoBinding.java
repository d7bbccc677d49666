/*
 * Wraps the fragment_on_boarding_basic_info layout, whose root is a ScrollView, and exposes
 * eighteen typed child views: text views, several MaterialCardView groups, a TextInputLayout with
 * a TextInputEditText, and a ContentLoadingProgressBar. inflate inflates and then delegates to
 * bind; bind resolves each id in declaration order and builds the object only if every one is
 * found. A single missing view aborts the whole binding with a NullPointerException naming that
 * view, so the layout and this class must change together. Instances never refresh their
 * references afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.selledex.uc.R;

/**
 * getRoot and the cast in bind both use ScrollView, so bind rejects a root of any other class with
 * ClassCastException, but only after all lookups pass.
 */
public final class FragmentOnBoardingBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The birthday card, its ConstraintLayout, its image view and birthdayTextview are looked up
   * separately, so each must carry its own id in the layout.
   */
  @NonNull
  public final MaterialCardView birthdayCardView;

  @NonNull
  public final ConstraintLayout birthdayConstraintLayout;

  @NonNull
  public final AppCompatImageView birthdayImageView;

  @NonNull
  public final AppCompatTextView birthdayTextview;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  /**
   * Typed as ContentLoadingProgressBar, a ProgressBar subclass whose show and hide calls enforce a
   * minimum delay and a minimum display time.
   */
  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * The female, male and other cards each pair with a title text view; all six are required, so
   * dropping one option from the layout makes bind throw.
   */
  @NonNull
  public final MaterialCardView femaleCardView;

  @NonNull
  public final AppCompatTextView femaleTitleTextView;

  @NonNull
  public final LinearLayoutCompat genderLinearLayout;

  @NonNull
  public final MaterialCardView maleCardView;

  @NonNull
  public final AppCompatTextView maleTitleTextView;

  @NonNull
  public final ConstraintLayout nameConstraintLayout;

  /**
   * nameInputEditText and nameTextInputLayout are resolved independently by id; bind does not
   * check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText nameInputEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final MaterialCardView otherCardView;

  @NonNull
  public final AppCompatTextView otherTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so only bind creates instances; the nineteen arguments map one to one onto the root
   * and the eighteen fields.
   */
  private FragmentOnBoardingBasicInfoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView birthdayCardView,
      @NonNull ConstraintLayout birthdayConstraintLayout,
      @NonNull AppCompatImageView birthdayImageView, @NonNull AppCompatTextView birthdayTextview,
      @NonNull LinearLayoutCompat containerLinearLayout,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull AppCompatTextView descTextView, @NonNull MaterialCardView femaleCardView,
      @NonNull AppCompatTextView femaleTitleTextView,
      @NonNull LinearLayoutCompat genderLinearLayout, @NonNull MaterialCardView maleCardView,
      @NonNull AppCompatTextView maleTitleTextView, @NonNull ConstraintLayout nameConstraintLayout,
      @NonNull TextInputEditText nameInputEditText, @NonNull TextInputLayout nameTextInputLayout,
      @NonNull MaterialCardView otherCardView, @NonNull AppCompatTextView otherTitleTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.birthdayCardView = birthdayCardView;
    this.birthdayConstraintLayout = birthdayConstraintLayout;
    this.birthdayImageView = birthdayImageView;
    this.birthdayTextview = birthdayTextview;
    this.containerLinearLayout = containerLinearLayout;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.descTextView = descTextView;
    this.femaleCardView = femaleCardView;
    this.femaleTitleTextView = femaleTitleTextView;
    this.genderLinearLayout = genderLinearLayout;
    this.maleCardView = maleCardView;
    this.maleTitleTextView = maleTitleTextView;
    this.nameConstraintLayout = nameConstraintLayout;
    this.nameInputEditText = nameInputEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.otherCardView = otherCardView;
    this.otherTitleTextView = otherTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the root received by bind, typed as ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView root rather than parent;
    // parent, when given, only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_on_boarding_basic_info, parent, false);
    // Attachment is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must receive this layout's root: the lookups search its subtree and the final cast requires a
   * ScrollView.
   */
  @NonNull
  public static FragmentOnBoardingBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break exits this block before the return, so execution only falls through to the
    // resource-name lookup when some view was missing and id names it.
    missingId: {
      id = R.id.birthday_cardView;
      MaterialCardView birthdayCardView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.birthday_textview;
      AppCompatTextView birthdayTextview = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextview == null) {
        break missingId;
      }

      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      // The lookup's result is cast to ContentLoadingProgressBar on assignment, so a plain
      // ProgressBar with this id throws ClassCastException here.
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.female_cardView;
      MaterialCardView femaleCardView = ViewBindings.findChildViewById(rootView, id);
      if (femaleCardView == null) {
        break missingId;
      }

      id = R.id.female_title_textView;
      AppCompatTextView femaleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (femaleTitleTextView == null) {
        break missingId;
      }

      id = R.id.gender_linearLayout;
      LinearLayoutCompat genderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLinearLayout == null) {
        break missingId;
      }

      id = R.id.male_cardView;
      MaterialCardView maleCardView = ViewBindings.findChildViewById(rootView, id);
      if (maleCardView == null) {
        break missingId;
      }

      id = R.id.male_title_textView;
      AppCompatTextView maleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (maleTitleTextView == null) {
        break missingId;
      }

      id = R.id.name_constraintLayout;
      ConstraintLayout nameConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nameInputEditText;
      // Because the edit text is checked before the input layout, a layout lacking both reports
      // nameInputEditText.
      TextInputEditText nameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameInputEditText == null) {
        break missingId;
      }

      id = R.id.nameTextInputLayout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.other_cardView;
      MaterialCardView otherCardView = ViewBindings.findChildViewById(rootView, id);
      if (otherCardView == null) {
        break missingId;
      }

      id = R.id.other_title_textView;
      AppCompatTextView otherTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherTitleTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All eighteen views were found; the ScrollView cast is the only check left.
      return new FragmentOnBoardingBasicInfoBinding((ScrollView) rootView, birthdayCardView,
          birthdayConstraintLayout, birthdayImageView, birthdayTextview, containerLinearLayout,
          contentLoadingProgressBar, descTextView, femaleCardView, femaleTitleTextView,
          genderLinearLayout, maleCardView, maleTitleTextView, nameConstraintLayout,
          nameInputEditText, nameTextInputLayout, otherCardView, otherTitleTextView, titleTextView);
    }
    // The resource name has the form package:type/entry, so a missing title_textView produces a
    // message ending in id/title_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
