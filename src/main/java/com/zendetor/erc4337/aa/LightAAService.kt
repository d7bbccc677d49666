/*
 * Implements BaseAAService by returning the LightAAProvider singleton as its IAAProvider.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider

object LightAAService: BaseAAService {
    override fun getIAAProvider(): IAAProvider {
        return LightAAProvider
    }
}
