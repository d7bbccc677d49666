package me.selledex.uc.module.nftcollections;

/**
 * The component returned by generatedComponent() must implement this, or the cast fails.
 */
public interface NFTCollectionsInjector {
    void injectNFTCollectionsActivity(NFTCollectionsActivity activity);
}
