/*
 * Exposes the SimpleV2AAProvider singleton through BaseAAService.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider

object SimpleV2AAService : BaseAAService {
    override fun getIAAProvider(): IAAProvider {
        return SimpleV2AAProvider
    }
}
