package me.selledex.uc.module.nftbag;

/**
 * The component returned by generatedComponent() must implement this, or the cast fails.
 */
public interface NFTBagInjector {
    void injectNFTBagActivity(NFTBagActivity activity);
}
