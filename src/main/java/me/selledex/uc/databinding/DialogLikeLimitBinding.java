/*
 * Gives direct references to the thirteen required views of the dialog_like_limit layout plus its
 * LinearLayoutCompat root. Creation always runs through bind: inflate builds the tree from the
 * layout, optionally adds it to a parent, and passes the root on. bind searches the tree for each
 * id in turn and constructs the binding only when none is missing; otherwise it throws with the
 * resource name of the first absent view. The two buttons use different classes, cancelButton an
 * AppCompatButton and coinsButton a MaterialButton, so the layout must declare matching types.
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

/**
 * Implements ViewBinding, so code that only needs the root can treat this like any other binding
 * through getRoot.
 */
public final class DialogLikeLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout buttonConstraintLayout;

  @NonNull
  public final AppCompatTextView buttonTitleTextView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final MaterialButton coinsButton;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final AppCompatTextView counterTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView heartImageView;

  @NonNull
  public final MaterialCardView payCardView;

  @NonNull
  public final ConstraintLayout payConstraintLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private DialogLikeLimitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout buttonConstraintLayout,
      @NonNull AppCompatTextView buttonTitleTextView, @NonNull AppCompatButton cancelButton,
      @NonNull MaterialButton coinsButton, @NonNull MaterialCardView containerCardView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull AppCompatTextView counterTextView,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatImageView heartImageView,
      @NonNull MaterialCardView payCardView, @NonNull ConstraintLayout payConstraintLayout,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonConstraintLayout = buttonConstraintLayout;
    this.buttonTitleTextView = buttonTitleTextView;
    this.cancelButton = cancelButton;
    this.coinsButton = coinsButton;
    this.containerCardView = containerCardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.contentConstraintLayout = contentConstraintLayout;
    this.counterTextView = counterTextView;
    this.descTextView = descTextView;
    this.heartImageView = heartImageView;
    this.payCardView = payCardView;
    this.payConstraintLayout = payConstraintLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent, so it is not placed anywhere until getRoot is added
   * elsewhere.
   */
  @NonNull
  public static DialogLikeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only for the root's layout params and, if attachToParent is
   * true, as the target of addView; a null parent with attachToParent true fails there with
   * NullPointerException.
   */
  @NonNull
  public static DialogLikeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of through the inflater's flag, which would return
    // the parent in place of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.dialog_like_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an id must be of the declared class, since the generic lookup result is
   * cast on assignment; a view of another class under an id throws ClassCastException rather than
   * reaching the missing-view path.
   */
  @NonNull
  public static DialogLikeLimitBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the failing id can be named after a break.
    int id;
    // Thirteen checks share one exit: any null lookup breaks here and skips construction.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so with both coinsButton and
      // pay_cardView absent only coinsButton is reported.
      id = R.id.button_constraintLayout;
      ConstraintLayout buttonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.button_title_textView;
      AppCompatTextView buttonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitleTextView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.coinsButton;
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

      id = R.id.content_constraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.counter_textView;
      AppCompatTextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.heart_imageView;
      AppCompatImageView heartImageView = ViewBindings.findChildViewById(rootView, id);
      if (heartImageView == null) {
        break missingId;
      }

      id = R.id.pay_cardView;
      MaterialCardView payCardView = ViewBindings.findChildViewById(rootView, id);
      if (payCardView == null) {
        break missingId;
      }

      id = R.id.pay_constraintLayout;
      ConstraintLayout payConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (payConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast means rootView must be a LinearLayoutCompat even though bind accepts any View.
      return new DialogLikeLimitBinding((LinearLayoutCompat) rootView, buttonConstraintLayout,
          buttonTitleTextView, cancelButton, coinsButton, containerCardView,
          containerConstraintLayout, contentConstraintLayout, counterTextView, descTextView,
          heartImageView, payCardView, payConstraintLayout, titleTextView);
    }
    // Resolves the stored id to its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message is the fixed prefix
    // followed by that name, e.g. one ending in id/coinsButton for the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
