package me.selledex.uc.module.nftcollections;

/**
 * The component returned by w() must implement this, or the cast fails.
 */
public interface NFTCollectionsInjector {
    void inject(NFTCollectionsActivity activity);
}
