/*
 * Gives typed access to the views of the layout_profile_nft_collections layout so callers avoid
 * repeated lookups by id. Both inflate overloads end in bind, which finds each required child in a
 * fixed order and gives up at the first one that is absent. The exception it throws names that
 * view's resource. The root must be a CardView, and the same root object is exposed both through
 * getRoot and as tagsCardView.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class LayoutProfileNftCollectionsBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; tagsCardView refers to this same object, not to a
   * separate child.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nftCollectionsEmptyTextView;

  @NonNull
  public final RecyclerView nftCollectionsRecyclerView;

  @NonNull
  public final AppCompatTextView nftCollectionsTitleTextView;

  @NonNull
  public final AppCompatImageView nftInfoImageView;

  /**
   * bind assigns the root view itself to this field, so any change made through it also changes
   * what getRoot returns.
   */
  @NonNull
  public final CardView tagsCardView;

  private LayoutProfileNftCollectionsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView nftCollectionsEmptyTextView,
      @NonNull RecyclerView nftCollectionsRecyclerView,
      @NonNull AppCompatTextView nftCollectionsTitleTextView,
      @NonNull AppCompatImageView nftInfoImageView, @NonNull CardView tagsCardView) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.imageView = imageView;
    this.nftCollectionsEmptyTextView = nftCollectionsEmptyTextView;
    this.nftCollectionsRecyclerView = nftCollectionsRecyclerView;
    this.nftCollectionsTitleTextView = nftCollectionsTitleTextView;
    this.nftInfoImageView = nftInfoImageView;
    this.tagsCardView = tagsCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileNftCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so a caller that wants the view attached must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileNftCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout root and not the
    // parent, and bind receives the right view; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_profile_nft_collections, parent, false);
    // Precondition: passing true needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileNftCollectionsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a complete
    // set of views reaches the constructor.
    missingId: {
      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nft_collections_empty_textView;
      AppCompatTextView nftCollectionsEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (nftCollectionsEmptyTextView == null) {
        break missingId;
      }

      id = R.id.nft_collections_recyclerView;
      RecyclerView nftCollectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nftCollectionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nft_collections_title_textView;
      AppCompatTextView nftCollectionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nftCollectionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.nft_info_imageView;
      AppCompatImageView nftInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoImageView == null) {
        break missingId;
      }

      // The root also serves as tagsCardView; this cast and the one in the return throw
      // ClassCastException if the root is not a CardView.
      CardView tagsCardView = (CardView) rootView;

      return new LayoutProfileNftCollectionsBinding((CardView) rootView, containerConstraintLayout,
          imageView, nftCollectionsEmptyTextView, nftCollectionsRecyclerView,
          nftCollectionsTitleTextView, nftInfoImageView, tagsCardView);
    }
    // Example: if nft_info_imageView is absent, the first five lookups succeed and id is left at
    // R.id.nft_info_imageView, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
