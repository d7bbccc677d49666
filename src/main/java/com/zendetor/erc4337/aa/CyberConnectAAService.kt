/*
 * Implements BaseAAService by returning the CyberConnectAAProvider singleton as its IAAProvider.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider

object CyberConnectAAService: BaseAAService {
    override fun getIAAProvider(): IAAProvider {
        return CyberConnectAAProvider
    }
}
