/*
 * Binds the activity_main layout, whose root is a DrawerLayout containing the bottom navigation, a
 * navigation view, a fragment host and an included dialog layout. inflate builds the tree and
 * delegates to bind, which finds the required children in order. For the included layout, bind
 * builds a nested DialogSetupAuthmeBinding instead of storing the raw view. The drawerLayout field
 * is not looked up: it is the root itself. As in the other bindings, the first missing child ends
 * binding with a NullPointerException naming its resource.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import me.selledex.uc.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Declared as a plain View, so the view with this ID may be of any class.
   */
  @NonNull
  public final View cameraButton;

  @NonNull
  public final AppCompatImageView cameraImageView;

  /**
   * A nested binding rather than a View, so callers reach the included layout's children through
   * it instead of through this class.
   */
  @NonNull
  public final DialogSetupAuthmeBinding dialogSetupAuthmeLayout;

  /**
   * The same object as rootView; both fields exist so the drawer can be reached by name as well as
   * through getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout forceInstantChatButtonConstraintLayout;

  @NonNull
  public final ConstraintLayout forceInstantChatOverlay;

  @NonNull
  public final AppCompatImageView instantChatTutorialImageView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ConstraintLayout navigationViewConstraintLayout;

  @NonNull
  public final MaterialButton privateKeyButton;

  @NonNull
  public final FrameLayout setupAuthmeFrameLayout;

  @NonNull
  public final RecyclerView topicRecyclerView;

  /**
   * Private, so instances come only from bind; rootView and drawerLayout always receive the same
   * object.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull View cameraButton,
      @NonNull AppCompatImageView cameraImageView,
      @NonNull DialogSetupAuthmeBinding dialogSetupAuthmeLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout forceInstantChatButtonConstraintLayout,
      @NonNull ConstraintLayout forceInstantChatOverlay,
      @NonNull AppCompatImageView instantChatTutorialImageView,
      @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull FragmentContainerView navHostContainer, @NonNull NavigationView navigationView,
      @NonNull ConstraintLayout navigationViewConstraintLayout,
      @NonNull MaterialButton privateKeyButton,
      @NonNull FrameLayout setupAuthmeFrameLayout, @NonNull RecyclerView topicRecyclerView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.cameraButton = cameraButton;
    this.cameraImageView = cameraImageView;
    this.dialogSetupAuthmeLayout = dialogSetupAuthmeLayout;
    this.drawerLayout = drawerLayout;
    this.forceInstantChatButtonConstraintLayout = forceInstantChatButtonConstraintLayout;
    this.forceInstantChatOverlay = forceInstantChatOverlay;
    this.instantChatTutorialImageView = instantChatTutorialImageView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.navHostContainer = navHostContainer;
    this.navigationView = navigationView;
    this.navigationViewConstraintLayout = navigationViewConstraintLayout;
    this.privateKeyButton = privateKeyButton;
    this.setupAuthmeFrameLayout = setupAuthmeFrameLayout;
    this.topicRecyclerView = topicRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must be
   * non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the throw below, with id still naming the view that
    // was missing.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.camera_button;
      // Because the target type is View, no narrowing cast can fail here, unlike the typed lookups
      // around it.
      View cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_imageView;
      AppCompatImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.dialog_setup_authme_layout;
      View dialogSetupAuthmeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetupAuthmeLayout == null) {
        break missingId;
      }
      // The found view is handed to DialogSetupAuthmeBinding.bind. Any exception raised in that
      // call propagates straight out of this bind and never reaches the missingId throw below.
      DialogSetupAuthmeBinding binddialogSetupAuthmeLayout = DialogSetupAuthmeBinding.bind(dialogSetupAuthmeLayout);

      // Taken by casting the root, because findChildViewById searches only descendants and would
      // never return rootView. A root that is not a DrawerLayout throws ClassCastException here,
      // before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.force_instant_chat_button_constraintLayout;
      ConstraintLayout forceInstantChatButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (forceInstantChatButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.force_instant_chat_overlay;
      ConstraintLayout forceInstantChatOverlay = ViewBindings.findChildViewById(rootView, id);
      if (forceInstantChatOverlay == null) {
        break missingId;
      }

      id = R.id.instant_chat_tutorial_imageView;
      AppCompatImageView instantChatTutorialImageView = ViewBindings.findChildViewById(rootView, id);
      if (instantChatTutorialImageView == null) {
        break missingId;
      }

      id = R.id.main_constraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.navigationView_constraintLayout;
      ConstraintLayout navigationViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.private_key_button;
      MaterialButton privateKeyButton = ViewBindings.findChildViewById(rootView, id);
      if (privateKeyButton == null) {
        break missingId;
      }

      id = R.id.setup_authme_frameLayout;
      FrameLayout setupAuthmeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupAuthmeFrameLayout == null) {
        break missingId;
      }

      id = R.id.topic_recyclerView;
      RecyclerView topicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as drawerLayout, matching the
      // constructor's parameter order.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationView, cameraButton,
          cameraImageView, binddialogSetupAuthmeLayout, drawerLayout,
          forceInstantChatButtonConstraintLayout, forceInstantChatOverlay,
          instantChatTutorialImageView, mainConstraintLayout,
          navHostContainer, navigationView, navigationViewConstraintLayout, privateKeyButton,
          setupAuthmeFrameLayout, topicRecyclerView);
    }
    // Example: if private_key_button is absent, id was last set to R.id.private_key_button, so the
    // message ends with ":id/private_key_button". The setup_authme_frameLayout and
    // topic_recyclerView lookups are then never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
