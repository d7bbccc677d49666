/*
 * Wraps the inflated wallet screen layout so callers get its views as typed fields instead of
 * repeated id lookups. Both inflate overloads end in bind, which does all the work: it looks up
 * each required child id in a fixed order, stops at the first one absent, and throws with that
 * id's resource name. Only when every view is found does bind call the private constructor, so a
 * live instance always holds a non-null reference for each field. The fields are final and set
 * once, so a binding stays tied to the one root view it was built from.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import me.selledex.uc.R;

/**
 * Every public field is final and non-null, so callers can read any view right after inflate or
 * bind without checking for null.
 */
public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chainInfoTextView;

  @NonNull
  public final MaterialButton depositButton;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final AppCompatTextView loadingTextView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final AppCompatTextView symbolTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  @NonNull
  public final AppCompatTextView totalBalanceTitleTextView;

  @NonNull
  public final AppCompatTextView totalBalanceUsdtTextView;

  @NonNull
  public final AppCompatTextView userCurrencyCodeTextView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageButton walletButton;

  /**
   * Private so that bind is the only way to build one, which guarantees every argument has already
   * passed its null check.
   */
  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chainInfoTextView, @NonNull MaterialButton depositButton,
      @NonNull ConstraintLayout frameLayout3, @NonNull AppCompatTextView loadingTextView,
      @NonNull MaterialButton sendButton, @NonNull AppCompatTextView symbolTextView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView,
      @NonNull AppCompatTextView totalBalanceTitleTextView,
      @NonNull AppCompatTextView totalBalanceUsdtTextView,
      @NonNull AppCompatTextView userCurrencyCodeTextView, @NonNull ViewPager2 viewPager,
      @NonNull ImageButton walletButton) {
    this.rootView = rootView;
    this.chainInfoTextView = chainInfoTextView;
    this.depositButton = depositButton;
    this.frameLayout3 = frameLayout3;
    this.loadingTextView = loadingTextView;
    this.sendButton = sendButton;
    this.symbolTextView = symbolTextView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.totalBalanceTitleTextView = totalBalanceTitleTextView;
    this.totalBalanceUsdtTextView = totalBalanceUsdtTextView;
    this.userCurrencyCodeTextView = userCurrencyCodeTextView;
    this.viewPager = viewPager;
    this.walletButton = walletButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, so
   * the root's XML layout parameters are dropped until it is added somewhere.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams that suit parent, while
    // attaching is done by hand below so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // If attachToParent is true while parent is null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw at its end; reaching the
    // return inside means all thirteen looked-up views exist.
    missingId: {
      id = R.id.chain_info_textView;
      AppCompatTextView chainInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (chainInfoTextView == null) {
        break missingId;
      }

      id = R.id.deposit_button;
      MaterialButton depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      // No id lookup here; if the root is not a ConstraintLayout this cast throws
      // ClassCastException before the remaining views are checked.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.id.loading_textView;
      AppCompatTextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.symbol_textView;
      AppCompatTextView symbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (symbolTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.total_balance_title_textView;
      AppCompatTextView totalBalanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.total_balance_usdt_textView;
      AppCompatTextView totalBalanceUsdtTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceUsdtTextView == null) {
        break missingId;
      }

      id = R.id.user_currency_code_textView;
      AppCompatTextView userCurrencyCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCurrencyCodeTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wallet_button;
      ImageButton walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      // The same rootView is passed twice, as the root and as frameLayout3.
      return new FragmentWalletBinding((ConstraintLayout) rootView, chainInfoTextView,
          depositButton, frameLayout3, loadingTextView, sendButton, symbolTextView, tabLayout,
          toolbar, toolbarTitleTextView, totalBalanceTitleTextView, totalBalanceUsdtTextView,
          userCurrencyCodeTextView, viewPager, walletButton);
    }
    // Example: if the deposit button is absent, id still equals R.id.deposit_button, and the
    // message reads "Missing required view with ID: me.selledex.uc:id/deposit_button". Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
