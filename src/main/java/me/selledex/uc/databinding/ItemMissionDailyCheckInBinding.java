/*
 * Inflates or wraps the item_mission_daily_check_in layout and exposes seven required views as
 * final fields under a FrameLayout root, among them a RecyclerView and a claim MaterialButton.
 * Both inflate overloads end in bind, which checks each view in order and throws for the first one
 * missing. Nothing here sets an adapter, layout manager or listener on these views; callers
 * configure them through the fields after binding.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemMissionDailyCheckInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView calendarImage;

  @NonNull
  public final MaterialButton claimButton;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so only bind creates instances, and it passes only views it has already checked.
   */
  private ItemMissionDailyCheckInBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView calendarImage, @NonNull MaterialButton claimButton,
      @NonNull MaterialCardView containerCardView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull AppCompatTextView descTextView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.calendarImage = calendarImage;
    this.claimButton = claimButton;
    this.containerCardView = containerCardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.descTextView = descTextView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: nothing is attached, and the root gets no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach even when attachToParent is true. The view is added manually
    // below, so the value passed to bind is the layout root itself. With attachToParent true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mission_daily_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionDailyCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so at most one missing view is
    // reported per call even if several are absent.
    missingId: {
      id = R.id.calendar_Image;
      AppCompatImageView calendarImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.claim_button;
      MaterialButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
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

      id = R.id.recyclerView;
      // Only checks that a view exists under the recyclerView id; a view of another class there
      // would make the generic lookup's assignment throw ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type throws ClassCastException, even
      // with every child view present.
      return new ItemMissionDailyCheckInBinding((FrameLayout) rootView, calendarImage, claimButton,
          containerCardView, containerConstraintLayout, descTextView, recyclerView, titleTextView);
    }
    // Example: a root whose children lack calendar_Image fails at the first lookup. id is then
    // R.id.calendar_Image, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
