/*
 * Wraps the fragment_on_boarding_counry_preference layout as a LinearLayoutCompat root, a
 * CountryCodePicker, a ChipGroup and three title text views. Either inflate overload inflates
 * without attaching, optionally adds the root to parent, and passes it to bind, which builds the
 * object only when all five views are found.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.hbb20.CountryCodePicker;

import me.selledex.uc.R;

public final class FragmentOnBoardingCounryPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A CountryCodePicker from the com.hbb20 library; the lookup casts to this class, so the layout
   * must use it or a subclass for this id.
   */
  @NonNull
  public final CountryCodePicker countryPicker;

  /**
   * Only the group is bound; its chips are not fields here and must be reached through the
   * ChipGroup itself.
   */
  @NonNull
  public final ChipGroup meetPreferenceChipGroup;

  @NonNull
  public final AppCompatTextView meetPreferenceTitleTextView;

  @NonNull
  public final AppCompatTextView pickerTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private FragmentOnBoardingCounryPreferenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CountryCodePicker countryPicker, @NonNull ChipGroup meetPreferenceChipGroup,
      @NonNull AppCompatTextView meetPreferenceTitleTextView,
      @NonNull AppCompatTextView pickerTitleTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.countryPicker = countryPicker;
    this.meetPreferenceChipGroup = meetPreferenceChipGroup;
    this.meetPreferenceTitleTextView = meetPreferenceTitleTextView;
    this.pickerTitleTextView = pickerTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingCounryPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingCounryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // casts to LinearLayoutCompat; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding_counry_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the five ids in declaration order; the first missing one stops the search and is the
   * one reported.
   */
  @NonNull
  public static FragmentOnBoardingCounryPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.countryPicker;
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.meetPreferenceChipGroup;
      ChipGroup meetPreferenceChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (meetPreferenceChipGroup == null) {
        break missingId;
      }

      id = R.id.meet_preference_title_textView;
      AppCompatTextView meetPreferenceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (meetPreferenceTitleTextView == null) {
        break missingId;
      }

      id = R.id.picker_title_textView;
      AppCompatTextView pickerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat runs only after all five lookups pass, so a wrong root
      // type fails with ClassCastException, not the missing-view message.
      return new FragmentOnBoardingCounryPreferenceBinding((LinearLayoutCompat) rootView,
          countryPicker, meetPreferenceChipGroup, meetPreferenceTitleTextView, pickerTitleTextView,
          titleTextView);
    }
    // For a missing countryPicker, getResourceName yields a name of the form
    // package:id/countryPicker, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
