/*
 * Binds the activity_mutual_like layout to typed fields, including a nested LayoutAvatarBinding
 * for the avatar_layout subtree. The inflate methods lead into bind, which looks up each required
 * id under the root in a fixed order. bind hands the avatar view to LayoutAvatarBinding.bind and
 * uses the root itself as rootConstraintLayout. Any id that is not found ends the lookups with a
 * NullPointerException naming that resource, so a returned binding has every field set.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.selledex.uc.R;

/**
 * A view binding for the view `activity_mutual_like.xml`
 */
public final class ActivityMutualLikeBinding implements ViewBinding{
    /**
     * Same object as the public rootConstraintLayout field, because bind passes the cast root for
     * both parameters; getRoot and that field return one instance.
     */
    private final ConstraintLayout rootView;
    /**
     * A `me.selledex.uc.databinding.LayoutAvatarBinding` object
     * associated with the id `R.id.avatar_layout`.
     */
    public final LayoutAvatarBinding avatarLayout;
    /**
     * A `com.facebook.drawee.view.SimpleDraweeView` object
     * associated with the id `R.id.background_imageView`.
     */
    public final SimpleDraweeView backgroundImageView;
    /**
     * A `com.google.android.material.button.MaterialButton` object
     * associated with the id `R.id.cancel_button`.
     */
    public final MaterialButton cancelButton;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.desc_textView`.
     */
    public final AppCompatTextView descTextView;
    /**
     * A `android.widget.FrameLayout` object
     * associated with the id `R.id.fountainContainer_frameLayout`.
     */
    public final FrameLayout fountainContainerFrameLayout;
    /**
     * A `com.facebook.drawee.view.SimpleDraweeView` object
     * associated with the id `R.id.glow_imageView`.
     */
    public final SimpleDraweeView glowImageView;
    /**
     * A `androidx.appcompat.widget.AppCompatImageView` object
     * associated with the id `R.id.heart_imageView`.
     */
    public final AppCompatImageView heartImageView;
    /**
     * A `android.view.View` object
     * associated with the id `R.id.mask_view`.
     */
    public final View maskView;
    /**
     * A `androidx.constraintlayout.widget.ConstraintLayout` object
     * associated with the id `R.id.news_feed_constraintLayout`.
     */
    public final ConstraintLayout newsFeedConstraintLayout;
    /**
     * A `com.facebook.drawee.view.SimpleDraweeView` object
     * associated with the id `R.id.news_feed_imageView`.
     */
    public final SimpleDraweeView newsFeedImageView;
    /**
     * The root `androidx.constraintlayout.widget.ConstraintLayout` of this layout.
     */
    public final ConstraintLayout rootConstraintLayout;
    /**
     * A `android.widget.ScrollView` object
     * associated with the id `R.id.scrollView`.
     */
    public final ScrollView scrollView;
    /**
     * A `com.google.android.material.textfield.TextInputEditText` object
     * associated with the id `R.id.textInputEditText`.
     */
    public final TextInputEditText textInputEditText;
    /**
     * A `com.google.android.material.textfield.TextInputLayout` object
     * associated with the id `R.id.textInputLayout`.
     */
    public final TextInputLayout textInputLayout;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.title_textView`.
     */
    public final AppCompatTextView titleTextView;

    /**
     * Private, and called only from bind after all lookups succeed. Parameters are matched by
     * position with the call in bind, and rootView and rootConstraintLayout always receive the
     * same view there.
     */
    private ActivityMutualLikeBinding(ConstraintLayout rootView,
            LayoutAvatarBinding avatarLayout,
            SimpleDraweeView backgroundImageView,
            MaterialButton cancelButton, AppCompatTextView descTextView,
            FrameLayout fountainContainerFrameLayout,
            SimpleDraweeView glowImageView, AppCompatImageView heartImageView,
            View maskView, ConstraintLayout newsFeedConstraintLayout,
            SimpleDraweeView newsFeedImageView,
            ConstraintLayout rootConstraintLayout, ScrollView scrollView,
            TextInputEditText textInputEditText,
            TextInputLayout textInputLayout, AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.backgroundImageView = backgroundImageView;
        this.cancelButton = cancelButton;
        this.descTextView = descTextView;
        this.fountainContainerFrameLayout = fountainContainerFrameLayout;
        this.glowImageView = glowImageView;
        this.heartImageView = heartImageView;
        this.maskView = maskView;
        this.newsFeedConstraintLayout = newsFeedConstraintLayout;
        this.newsFeedImageView = newsFeedImageView;
        this.rootConstraintLayout = rootConstraintLayout;
        this.scrollView = scrollView;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.titleTextView = titleTextView;
    }

    /**
     * The covariant return type lets callers treat the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMutualLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root, then attaches it
     * separately. attachToParent true requires a non-null parent, and the root stays attached even
     * if bind then throws.
     */
    public static ActivityMutualLikeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mutual_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and each stores its id before searching, so a break leaves the
     * failing id in id for the error message below.
     */
    public static ActivityMutualLikeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.avatar_layout;
            // Looked up as a plain View because its inner views are bound by LayoutAvatarBinding,
            // not here.
            View avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }
            // The resulting binding, not the raw view, becomes the avatarLayout field. This call
            // sits outside the null checks, so anything it throws is not caught here and
            // propagates directly instead of being reported with an id from this layout.
            LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

            id = R.id.background_imageView;
            SimpleDraweeView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.desc_textView;
            AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.fountainContainer_frameLayout;
            FrameLayout fountainContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (fountainContainerFrameLayout == null) {
                break missingId;
            }

            id = R.id.glow_imageView;
            SimpleDraweeView glowImageView = ViewBindings.findChildViewById(rootView, id);
            if (glowImageView == null) {
                break missingId;
            }

            id = R.id.heart_imageView;
            AppCompatImageView heartImageView = ViewBindings.findChildViewById(rootView, id);
            if (heartImageView == null) {
                break missingId;
            }

            id = R.id.mask_view;
            // Kept as a plain View, so a view of any class with this id passes the assignment.
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.news_feed_constraintLayout;
            ConstraintLayout newsFeedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsFeedConstraintLayout == null) {
                break missingId;
            }

            id = R.id.news_feed_imageView;
            SimpleDraweeView newsFeedImageView = ViewBindings.findChildViewById(rootView, id);
            if (newsFeedImageView == null) {
                break missingId;
            }

            // The root needs no lookup and is cast directly. Because the cast comes after ten
            // successful lookups and the avatar bind, a root that is not a ConstraintLayout throws
            // ClassCastException only once all of those have passed.
            ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textInputEditText;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.title_textView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only after all fourteen id lookups succeed; the same root instance fills
            // both the private root and the public rootConstraintLayout.
            return new ActivityMutualLikeBinding(rootConstraintLayout, binding_avatarLayout,
                    backgroundImageView, cancelButton, descTextView, fountainContainerFrameLayout,
                    glowImageView, heartImageView, maskView, newsFeedConstraintLayout,
                    newsFeedImageView, rootConstraintLayout, scrollView, textInputEditText,
                    textInputLayout, titleTextView);
        }
        // Reached only through a break. The failing id's resource name forms the message, for
        // example a layout missing cancel_button reports that name even if later ids are missing
        // too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
