/*
 * Returns the BiconomyV1AAProvider singleton as this service's provider.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider

internal object  BiconomyV1AAService : BaseAAService {

    override fun getIAAProvider(): IAAProvider {
        return BiconomyV1AAProvider
    }
}
