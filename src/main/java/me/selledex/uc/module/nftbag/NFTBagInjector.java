package me.selledex.uc.module.nftbag;

/**
 * The component returned by w() must implement this, or the cast fails.
 */
public interface NFTBagInjector {
    void inject(NFTBagActivity activity);
}
