package me.selledex.uc.module.privateKeyShop;

/**
 * The component returned by w() is cast to this before injecting.
 */
public interface PrivateKeyShopInjector {
    void injectActivity(PrivateKeyShopActivity activity);
}
