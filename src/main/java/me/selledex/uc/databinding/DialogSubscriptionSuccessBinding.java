/*
 * Binds the sixteen named children of the dialog_subscription_success layout to typed, final
 * fields. The inflate overloads build the view tree and pass its root to bind. bind looks each
 * child up by id in a fixed order and constructs the holder only after every lookup has succeeded.
 * The first missing id ends binding with a NullPointerException that names it, and every field
 * holds a plain view with no nested bindings.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class DialogSubscriptionSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView icImageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * The seven offer text views are separate fields, not an array, so code that fills them must
   * address each one by name; bind requires all seven ids to be present.
   */
  @NonNull
  public final AppCompatTextView offer1TextView;

  @NonNull
  public final AppCompatTextView offer2TextView;

  @NonNull
  public final AppCompatTextView offer3TextView;

  @NonNull
  public final AppCompatTextView offer4TextView;

  @NonNull
  public final AppCompatTextView offer5TextView;

  @NonNull
  public final AppCompatTextView offer6TextView;

  @NonNull
  public final AppCompatTextView offer7TextView;

  @NonNull
  public final LinearLayoutCompat offersLinearLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Reachable only from bind, which has already null-checked every view; the constructor stores
   * the references unchanged.
   */
  private DialogSubscriptionSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton cancelButton, @NonNull MaterialCardView cardView,
      @NonNull MaterialButton confirmButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatImageView icImageView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView offer1TextView,
      @NonNull AppCompatTextView offer2TextView, @NonNull AppCompatTextView offer3TextView,
      @NonNull AppCompatTextView offer4TextView, @NonNull AppCompatTextView offer5TextView,
      @NonNull AppCompatTextView offer6TextView, @NonNull AppCompatTextView offer7TextView,
      @NonNull LinearLayoutCompat offersLinearLayout, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.descriptionTextView = descriptionTextView;
    this.icImageView = icImageView;
    this.linearLayout = linearLayout;
    this.offer1TextView = offer1TextView;
    this.offer2TextView = offer2TextView;
    this.offer3TextView = offer3TextView;
    this.offer4TextView = offer4TextView;
    this.offer5TextView = offer5TextView;
    this.offer6TextView = offer6TextView;
    this.offer7TextView = offer7TextView;
    this.offersLinearLayout = offersLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent, when given, only supplies layout
    // params, and the conditional addView below attaches the root before it is bound.
    View root = inflater.inflate(R.layout.dialog_subscription_success, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which therefore needs a non-null parent; otherwise this
      // throws NullPointerException and nothing is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks run in the listed order and end at the first null. If offer_3_textView and
    // offer_6_textView were both absent, only offer_3_textView would be named.
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.description_textView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.ic_imageView;
      AppCompatImageView icImageView = ViewBindings.findChildViewById(rootView, id);
      if (icImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.offer_1_textView;
      AppCompatTextView offer1TextView = ViewBindings.findChildViewById(rootView, id);
      if (offer1TextView == null) {
        break missingId;
      }

      id = R.id.offer_2_textView;
      AppCompatTextView offer2TextView = ViewBindings.findChildViewById(rootView, id);
      if (offer2TextView == null) {
        break missingId;
      }

      id = R.id.offer_3_textView;
      AppCompatTextView offer3TextView = ViewBindings.findChildViewById(rootView, id);
      if (offer3TextView == null) {
        break missingId;
      }

      id = R.id.offer_4_textView;
      AppCompatTextView offer4TextView = ViewBindings.findChildViewById(rootView, id);
      if (offer4TextView == null) {
        break missingId;
      }

      id = R.id.offer_5_textView;
      AppCompatTextView offer5TextView = ViewBindings.findChildViewById(rootView, id);
      if (offer5TextView == null) {
        break missingId;
      }

      id = R.id.offer_6_textView;
      AppCompatTextView offer6TextView = ViewBindings.findChildViewById(rootView, id);
      if (offer6TextView == null) {
        break missingId;
      }

      id = R.id.offer_7_textView;
      AppCompatTextView offer7TextView = ViewBindings.findChildViewById(rootView, id);
      if (offer7TextView == null) {
        break missingId;
      }

      id = R.id.offers_linearLayout;
      LinearLayoutCompat offersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views; the root cast throws
      // ClassCastException if the top element is not a LinearLayoutCompat.
      return new DialogSubscriptionSuccessBinding((LinearLayoutCompat) rootView, cancelButton,
          cardView, confirmButton, constraintLayout, descriptionTextView, icImageView, linearLayout,
          offer1TextView, offer2TextView, offer3TextView, offer4TextView, offer5TextView,
          offer6TextView, offer7TextView, offersLinearLayout, titleTextView);
    }
    // id still holds the lookup that failed; getResourceName turns it into a package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
