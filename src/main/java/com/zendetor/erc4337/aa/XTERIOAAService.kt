/*
 * Exposes the XTERIOAAProvider singleton through BaseAAService.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider

object XTERIOAAService : BaseAAService {
    override fun getIAAProvider(): IAAProvider {
        return XTERIOAAProvider
    }
}
