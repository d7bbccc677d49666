/*
 * Binds the news-feed editor settings screen to its views. It either inflates the layout
 * fragment_news_feed_editor_settings or takes an existing root, then exposes the toolbar, divider,
 * radio group, publish button and the topic, thread, monetization, privacy and twitter rows as
 * final fields. Both inflate overloads end in bind, which looks up every expected child by id in a
 * fixed order. It builds the object only when all of them are found. The first missing id stops
 * the lookup and is reported in a NullPointerException. After that the object holds nothing but
 * these references, and getRoot returns the ScrollView root.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class FragmentNewsFeedEditorSettingsBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the inflated root to that class; getRoot returns this
   * same instance.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout monetizationConstraintLayout;

  @NonNull
  public final AppCompatImageView monetizationImageView;

  @NonNull
  public final AppCompatTextView monetizationSubTitleTextVIew;

  @NonNull
  public final ConstraintLayout privacyConstraintLayout;

  @NonNull
  public final AppCompatTextView privacySubTitleTextVIew;

  @NonNull
  public final MaterialButton publishButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout threadConstraintLayout;

  @NonNull
  public final AppCompatTextView threadSubtitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView topicArrowImageView;

  @NonNull
  public final ConstraintLayout topicConstraintLayout;

  @NonNull
  public final AppCompatTextView topicNameTextView;

  @NonNull
  public final ConstraintLayout twitterConstraintLayout;

  @NonNull
  public final AppCompatTextView twitterSubtitleTextView;

  /**
   * Only stores the references and does no lookup or null check, since the NonNull annotations are
   * not enforced at runtime. A caller that bypasses bind must supply views from one hierarchy
   * itself.
   */
  public FragmentNewsFeedEditorSettingsBinding(@NonNull ScrollView rootView,
      @NonNull View divider, @NonNull ConstraintLayout monetizationConstraintLayout,
      @NonNull AppCompatImageView monetizationImageView,
      @NonNull AppCompatTextView monetizationSubTitleTextVIew,
      @NonNull ConstraintLayout privacyConstraintLayout,
      @NonNull AppCompatTextView privacySubTitleTextVIew, @NonNull MaterialButton publishButton,
      @NonNull RadioGroup radioGroup, @NonNull ConstraintLayout threadConstraintLayout,
      @NonNull AppCompatTextView threadSubtitleTextView, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView topicArrowImageView,
      @NonNull ConstraintLayout topicConstraintLayout, @NonNull AppCompatTextView topicNameTextView,
      @NonNull ConstraintLayout twitterConstraintLayout,
      @NonNull AppCompatTextView twitterSubtitleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.monetizationConstraintLayout = monetizationConstraintLayout;
    this.monetizationImageView = monetizationImageView;
    this.monetizationSubTitleTextVIew = monetizationSubTitleTextVIew;
    this.privacyConstraintLayout = privacyConstraintLayout;
    this.privacySubTitleTextVIew = privacySubTitleTextVIew;
    this.publishButton = publishButton;
    this.radioGroup = radioGroup;
    this.threadConstraintLayout = threadConstraintLayout;
    this.threadSubtitleTextView = threadSubtitleTextView;
    this.toolbar = toolbar;
    this.topicArrowImageView = topicArrowImageView;
    this.topicConstraintLayout = topicConstraintLayout;
    this.topicNameTextView = topicNameTextView;
    this.twitterConstraintLayout = twitterConstraintLayout;
    this.twitterSubtitleTextView = twitterSubtitleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no layout params from a container, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply the root's LayoutParams, but attach is always false
    // here. Attaching is done on the next lines, so only attachToParent decides it.
    View root = inflater.inflate(R.layout.fragment_news_feed_editor_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so a missing child fails the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the resource id of the first
    // view that was not found.
    int id;
    // Every successful path returns from inside this labeled block; breaking out of it is the only
    // way to reach the exception below.
    missingId: {
      id = R.id.arrow_0_image_view;
      // findChildViewById searches the root's children, not the root itself. If a view with this
      // id has another class, the cast throws ClassCastException instead of the missing-view
      // error.
      AppCompatImageView arrow0ImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_0_image_view);
      if (arrow0ImageView == null) {
        break missingId;
      }

      // The four arrow views are only checked for presence and are not passed to the constructor,
      // yet the absence of any one still aborts binding.
      id = R.id.arrow_1_image_view;
      AppCompatImageView arrow1ImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_1_image_view);
      if (arrow1ImageView == null) {
        break missingId;
      }

      id = R.id.arrow_2_imageView;
      AppCompatImageView arrow2ImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_2_imageView);
      if (arrow2ImageView == null) {
        break missingId;
      }

      id = R.id.arrow_3_imageView;
      AppCompatImageView arrow3ImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_3_imageView);
      if (arrow3ImageView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no cast, so any view class carrying this id passes.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.monetization_constraintLayout;
      ConstraintLayout monetizationConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.monetization_constraintLayout);
      if (monetizationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.monetization_imageView;
      AppCompatImageView monetizationImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.monetization_imageView);
      if (monetizationImageView == null) {
        break missingId;
      }

      id = R.id.monetization_subTitle_textVIew;
      AppCompatTextView monetizationSubTitleTextVIew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.monetization_subTitle_textVIew);
      if (monetizationSubTitleTextVIew == null) {
        break missingId;
      }

      id = R.id.monetization_title_textVIew;
      AppCompatTextView monetizationTitleTextVIew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.monetization_title_textVIew);
      if (monetizationTitleTextVIew == null) {
        break missingId;
      }

      id = R.id.privacy_constraintLayout;
      ConstraintLayout privacyConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.privacy_constraintLayout);
      if (privacyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.privacyImageView;
      AppCompatImageView privacyImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.privacyImageView);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.privacy_subTitle_textVIew;
      AppCompatTextView privacySubTitleTextVIew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.privacy_subTitle_textVIew);
      if (privacySubTitleTextVIew == null) {
        break missingId;
      }

      id = R.id.privacy_title_textView;
      AppCompatTextView privacyTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.privacy_title_textView);
      if (privacyTitleTextView == null) {
        break missingId;
      }

      id = R.id.publish_button;
      MaterialButton publishButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.publish_button);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast runs after radioGroup is found and before the thread row is looked up. A root
      // that is not a ScrollView throws ClassCastException before any later id is checked.
      ScrollView rootView2 = (ScrollView) rootView;

      id = R.id.thread_constraint_layout;
      ConstraintLayout threadConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.thread_constraint_layout);
      if (threadConstraintLayout == null) {
        break missingId;
      }

      id = R.id.thread_icon_imageView;
      AppCompatImageView threadIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.thread_icon_imageView);
      if (threadIconImageView == null) {
        break missingId;
      }

      id = R.id.thread_subtitle_textView;
      AppCompatTextView threadSubtitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.thread_subtitle_textView);
      if (threadSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.thread_title_textView;
      AppCompatTextView threadTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.thread_title_textView);
      if (threadTitleTextView == null) {
        break missingId;
      }

      // title_textView is also looked up by the other settings bindings; each lookup searches only
      // the hierarchy under its own root, so the shared name causes no clash.
      id = R.id.title_textView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar's container must exist for binding to succeed, though only the toolbar itself
      // is kept.
      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_constraintLayout);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topic_arrow_imageView;
      AppCompatImageView topicArrowImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.topic_arrow_imageView);
      if (topicArrowImageView == null) {
        break missingId;
      }

      id = R.id.topic_constraintLayout;
      ConstraintLayout topicConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topic_constraintLayout);
      if (topicConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topic_name_textView;
      AppCompatTextView topicNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topic_name_textView);
      if (topicNameTextView == null) {
        break missingId;
      }

      id = R.id.topic_title_textView;
      AppCompatTextView topicTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topic_title_textView);
      if (topicTitleTextView == null) {
        break missingId;
      }

      // Like thread_constraint_layout, this id uses underscores where other row ids use camel
      // case, and it must match the layout exactly.
      id = R.id.twitter_constraint_layout;
      ConstraintLayout twitterConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.twitter_constraint_layout);
      if (twitterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.twitter_icon_imageView;
      AppCompatImageView twitterIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.twitter_icon_imageView);
      if (twitterIconImageView == null) {
        break missingId;
      }

      id = R.id.twitter_subtitle_textView;
      AppCompatTextView twitterSubtitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.twitter_subtitle_textView);
      if (twitterSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.twitter_title_textView;
      AppCompatTextView twitterTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.twitter_title_textView);
      if (twitterTitleTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and rootView2 is passed rather
      // than rootView so that the field keeps its ScrollView type.
      return new FragmentNewsFeedEditorSettingsBinding(rootView2, divider,
          monetizationConstraintLayout, monetizationImageView, monetizationSubTitleTextVIew,
          privacyConstraintLayout, privacySubTitleTextVIew, publishButton, radioGroup,
          threadConstraintLayout, threadSubtitleTextView, toolbar, topicArrowImageView,
          topicConstraintLayout, topicNameTextView, twitterConstraintLayout,
          twitterSubtitleTextView);
    }
    // For example, if publish_button is absent, every lookup through privacy_title_textView
    // succeeds and the block is left with id equal to R.id.publish_button. The message then ends
    // with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException rather than as a null field, so a
    // binding that exists always has every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
