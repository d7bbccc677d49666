/*
 * Gives typed access to the views of the item_nft_bag layout, whose root is a ConstraintLayout.
 * inflate creates the tree and passes its root to bind, or bind takes a root inflated elsewhere.
 * bind resolves seven children by id in a fixed order, and the first missing one ends the search
 * with a NullPointerException naming that id. If all are found, it returns a binding whose final
 * fields refer to that one tree for as long as it is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemNftBagBinding implements ViewBinding {
    /**
     * getRoot returns this as a ConstraintLayout. The cast in bind enforces that the inflated root
     * really is one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView containerCardView;

    @NonNull
    public final ConstraintLayout containerConstraintLayout;

    @NonNull
    public final AppCompatTextView descTextView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The field and id are spelled textConstaintLayout and text_constaintLayout. Code that refers
     * to them must use these names as they stand.
     */
    @NonNull
    public final ConstraintLayout textConstaintLayout;

    @NonNull
    public final AppCompatTextView timeTextView;

    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * bind is the only caller, and it invokes this constructor after every lookup has succeeded.
     * Three AppCompatTextView parameters sit close together, so argument order decides which text
     * view each field refers to.
     */
    private ItemNftBagBinding(@NonNull ConstraintLayout rootView,
                              @NonNull CardView containerCardView,
                              @NonNull ConstraintLayout containerConstraintLayout,
                              @NonNull AppCompatTextView descTextView,
                              @NonNull AppCompatImageView imageView,
                              @NonNull ConstraintLayout textConstaintLayout,
                              @NonNull AppCompatTextView timeTextView,
                              @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.containerCardView = containerCardView;
        this.containerConstraintLayout = containerConstraintLayout;
        this.descTextView = descTextView;
        this.imageView = imageView;
        this.textConstaintLayout = textConstaintLayout;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNftBagBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root has no parent LayoutParams and must be attached by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNftBagBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams. Attaching happens through the addView call below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_nft_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNftBagBinding bind(@NonNull View rootView) {
        // id records the id currently being looked up, so the code after the block can report the
        // one that failed.
        int id;
        // Any break from this labeled block skips the return and reaches the throw. Normal
        // completion is impossible because the block ends in a return.
        missingId:
        {
            id = R.id.container_cardView;
            // findChildViewById searches the subtrees of rootView's children only, returning null
            // when the id is absent. The CardView type here is the androidx one.
            CardView containerCardView = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_constaintLayout;
            ConstraintLayout textConstaintLayout = ViewBindings.findChildViewById(rootView, id);
            if (textConstaintLayout == null) {
                break missingId;
            }

            id = R.id.time_textView;
            AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.title_textView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a ConstraintLayout, even
            // when every child was found.
            return new ItemNftBagBinding((ConstraintLayout) rootView, containerCardView,
                    containerConstraintLayout, descTextView, imageView, textConstaintLayout,
                    timeTextView, titleTextView);
        }
        // If, for example, time_textView is missing while the earlier five are present, id holds
        // R.id.time_textView. The message ends with its full resource name, and
        // title_textView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
