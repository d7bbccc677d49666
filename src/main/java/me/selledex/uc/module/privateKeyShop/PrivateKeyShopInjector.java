package me.selledex.uc.module.privateKeyShop;

/**
 * The component returned by generatedComponent() is cast to this before injecting.
 */
public interface PrivateKeyShopInjector {
    void injectPrivateKeyShopActivity(PrivateKeyShopActivity activity);
}
