/*
 * Binds the views of the item_mutual_like_ai_suggestion layout to typed fields. Both inflate
 * overloads inflate the layout and pass its root to bind, which finds each required child by ID
 * and builds the binding. bind fails fast with an exception naming the first ID it could not find.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import eightbitlab.com.blurview.BlurView;

import me.selledex.uc.R;

public final class ItemMutualLikeAiSuggestionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatTextView textView;

  public ItemMutualLikeAiSuggestionBinding(@NonNull final MaterialCardView rootView,
      @NonNull final View backgroundView, @NonNull final BlurView blurView,
      @NonNull final AppCompatTextView textView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.blurView = blurView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMutualLikeAiSuggestionBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and no container's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMutualLikeAiSuggestionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates unattached so the root can be added below; parent must be non-null whenever
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.item_mutual_like_ai_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMutualLikeAiSuggestionBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out leaves id naming the missing view; if
    // blurView is absent, id holds R.id.blurView and the message reports its resource name.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Required for binding to succeed, yet not kept in a field.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root itself must be a MaterialCardView, or this cast throws.
      return new ItemMutualLikeAiSuggestionBinding((MaterialCardView) rootView, backgroundView,
          blurView, textView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
