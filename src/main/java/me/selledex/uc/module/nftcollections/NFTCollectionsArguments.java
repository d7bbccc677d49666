/*
 * Reads the NFT parcelable stored under the key "NFT", or null when it is absent.
 */
package me.selledex.uc.module.nftcollections;

import android.os.Bundle;

import me.selledex.uc.model.NFT;

public final class NFTCollectionsArguments {
    public static Object getNft(Bundle bundle) {
        return bundle.getParcelable("NFT", NFT.class);
    }
}
