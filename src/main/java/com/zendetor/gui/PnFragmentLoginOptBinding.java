/*
 * Gives typed access to the pn_fragment_login_opt layout. bind finds twenty-two required children
 * of the root, a close button, two containers and nineteen sign-in buttons, and keeps them with
 * the root in final fields. BaseDialogFragment turns the layout name into this class name and
 * calls bind(View) by reflection on the inflated root, so renaming the class or changing bind's
 * signature breaks that fragment at run time, not at compile time. A child missing from the layout
 * makes bind throw a NullPointerException that names it, and no instance is created.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zendetor.gui.R;

/** Binds pn_fragment_login_opt.xml: its root and the views the screen uses. */
public final class PnFragmentLoginOptBinding implements ViewBinding {
  /**
   * The root, kept private and returned by getRoot; bind fills it by casting the view it is given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * evmOnlyLayout and solanaOnlyLayout are bound as plain LinearLayouts; the binding sets no
   * visibility on them, so showing one or the other is left to the code that holds the binding.
   */
  @NonNull
  public final LinearLayout evmOnlyLayout;

  @NonNull
  public final LinearLayout solanaOnlyLayout;

  /**
   * From here on the fields are Button instances; the binding attaches no listeners, so each click
   * handler is set by the code that uses it.
   */
  @NonNull
  public final Button emailLogin;

  @NonNull
  public final Button phoneLogin;

  @NonNull
  public final Button googleLogin;

  @NonNull
  public final Button facebookLogin;

  @NonNull
  public final Button twitterLogin;

  @NonNull
  public final Button appleLogin;

  @NonNull
  public final Button discordLogin;

  @NonNull
  public final Button githubLogin;

  @NonNull
  public final Button twitchLogin;

  @NonNull
  public final Button microsoftLogin;

  @NonNull
  public final Button linkedinLogin;

  @NonNull
  public final Button evmConnectLogin;

  @NonNull
  public final Button metaMaskLogin;

  @NonNull
  public final Button rainbowLogin;

  @NonNull
  public final Button trustLogin;

  @NonNull
  public final Button imTokenLogin;

  @NonNull
  public final Button bitKeepLogin;

  @NonNull
  public final Button walletConnectLogin;

  @NonNull
  public final Button phantomLogin;

  /**
   * Private: instances come only from bind, which passes every view already checked for null.
   */
  private PnFragmentLoginOptBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull LinearLayout evmOnlyLayout, @NonNull LinearLayout solanaOnlyLayout, @NonNull Button emailLogin, @NonNull Button phoneLogin, @NonNull Button googleLogin, @NonNull Button facebookLogin, @NonNull Button twitterLogin, @NonNull Button appleLogin, @NonNull Button discordLogin, @NonNull Button githubLogin, @NonNull Button twitchLogin, @NonNull Button microsoftLogin, @NonNull Button linkedinLogin, @NonNull Button evmConnectLogin, @NonNull Button metaMaskLogin, @NonNull Button rainbowLogin, @NonNull Button trustLogin, @NonNull Button imTokenLogin, @NonNull Button bitKeepLogin, @NonNull Button walletConnectLogin, @NonNull Button phantomLogin) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.evmOnlyLayout = evmOnlyLayout;
    this.solanaOnlyLayout = solanaOnlyLayout;
    this.emailLogin = emailLogin;
    this.phoneLogin = phoneLogin;
    this.googleLogin = googleLogin;
    this.facebookLogin = facebookLogin;
    this.twitterLogin = twitterLogin;
    this.appleLogin = appleLogin;
    this.discordLogin = discordLogin;
    this.githubLogin = githubLogin;
    this.twitchLogin = twitchLogin;
    this.microsoftLogin = microsoftLogin;
    this.linkedinLogin = linkedinLogin;
    this.evmConnectLogin = evmConnectLogin;
    this.metaMaskLogin = metaMaskLogin;
    this.rainbowLogin = rainbowLogin;
    this.trustLogin = trustLogin;
    this.imTokenLogin = imTokenLogin;
    this.bitKeepLogin = bitKeepLogin;
    this.walletConnectLogin = walletConnectLogin;
    this.phantomLogin = phantomLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnFragmentLoginOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; with attachToParent true it is added to the parent
    // afterwards, so that case needs a non-null parent. BaseDialogFragment does not use this
    // method, since it inflates by layout id itself and only calls bind.
    View root = inflater.inflate(R.layout.pn_fragment_login_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnFragmentLoginOptBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break leaves id at the view that failed
    // and the message below names that one. The order here decides which view is reported when
    // several are absent: emailLogin is reported before phantomLogin.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.evmOnlyLayout;
      LinearLayout evmOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (evmOnlyLayout == null) {
        break missingId;
      }

      id = R.id.solanaOnlyLayout;
      LinearLayout solanaOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (solanaOnlyLayout == null) {
        break missingId;
      }

      // The sign-in buttons follow, each looked up the same way; a layout variant that lacks any
      // one of them, even one the screen hides, makes bind throw.
      id = R.id.emailLogin;
      Button emailLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailLogin == null) {
        break missingId;
      }

      id = R.id.phoneLogin;
      Button phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.googleLogin;
      Button googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.facebookLogin;
      Button facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.twitterLogin;
      Button twitterLogin = ViewBindings.findChildViewById(rootView, id);
      if (twitterLogin == null) {
        break missingId;
      }

      id = R.id.appleLogin;
      Button appleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appleLogin == null) {
        break missingId;
      }

      id = R.id.discordLogin;
      Button discordLogin = ViewBindings.findChildViewById(rootView, id);
      if (discordLogin == null) {
        break missingId;
      }

      id = R.id.githubLogin;
      Button githubLogin = ViewBindings.findChildViewById(rootView, id);
      if (githubLogin == null) {
        break missingId;
      }

      id = R.id.twitchLogin;
      Button twitchLogin = ViewBindings.findChildViewById(rootView, id);
      if (twitchLogin == null) {
        break missingId;
      }

      id = R.id.microsoftLogin;
      Button microsoftLogin = ViewBindings.findChildViewById(rootView, id);
      if (microsoftLogin == null) {
        break missingId;
      }

      id = R.id.linkedinLogin;
      Button linkedinLogin = ViewBindings.findChildViewById(rootView, id);
      if (linkedinLogin == null) {
        break missingId;
      }

      // The wallet-connection buttons, evmConnectLogin through phantomLogin, are required in the
      // same way as the sign-in buttons above.
      id = R.id.evmConnectLogin;
      Button evmConnectLogin = ViewBindings.findChildViewById(rootView, id);
      if (evmConnectLogin == null) {
        break missingId;
      }

      id = R.id.metaMaskLogin;
      Button metaMaskLogin = ViewBindings.findChildViewById(rootView, id);
      if (metaMaskLogin == null) {
        break missingId;
      }

      id = R.id.rainbowLogin;
      Button rainbowLogin = ViewBindings.findChildViewById(rootView, id);
      if (rainbowLogin == null) {
        break missingId;
      }

      id = R.id.trustLogin;
      Button trustLogin = ViewBindings.findChildViewById(rootView, id);
      if (trustLogin == null) {
        break missingId;
      }

      id = R.id.imTokenLogin;
      Button imTokenLogin = ViewBindings.findChildViewById(rootView, id);
      if (imTokenLogin == null) {
        break missingId;
      }

      id = R.id.bitKeepLogin;
      Button bitKeepLogin = ViewBindings.findChildViewById(rootView, id);
      if (bitKeepLogin == null) {
        break missingId;
      }

      id = R.id.walletConnectLogin;
      Button walletConnectLogin = ViewBindings.findChildViewById(rootView, id);
      if (walletConnectLogin == null) {
        break missingId;
      }

      id = R.id.phantomLogin;
      Button phantomLogin = ViewBindings.findChildViewById(rootView, id);
      if (phantomLogin == null) {
        break missingId;
      }

      // Reached only after all twenty-two children were found; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new PnFragmentLoginOptBinding((LinearLayout) rootView, closeButton, evmOnlyLayout, solanaOnlyLayout, emailLogin, phoneLogin, googleLogin, facebookLogin, twitterLogin, appleLogin, discordLogin, githubLogin, twitchLogin, microsoftLogin, linkedinLogin, evmConnectLogin, metaMaskLogin, rainbowLogin, trustLogin, imTokenLogin, bitKeepLogin, walletConnectLogin, phantomLogin);
    }
    // Turns the failing id into its full resource name for the message; this runs only after a
    // break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
