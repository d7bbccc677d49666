/*
 * Implements BaseAAService by returning the SimpleV1AAProvider singleton as its IAAProvider.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider

object SimpleV1AAService : BaseAAService {
    override fun getIAAProvider(): IAAProvider {
        return SimpleV1AAProvider
    }
}
