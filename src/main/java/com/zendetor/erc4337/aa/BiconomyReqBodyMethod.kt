/*
 * Lists the JSON-RPC method names, for example particleAASendUserOp maps to
 * "particle_aa_sendUserOp".
 */
package com.zendetor.erc4337.aa

enum class BiconomyReqBodyMethod(var value: String) {
        particleBiconomyGetSmartAccount("particle_aa_getSmartAccount"),
        particleAAGetFeeQuotes("particle_aa_getFeeQuotes"),
        particleAAcreateUserOp("particle_aa_createUserOp"),
        particleAASendUserOp("particle_aa_sendUserOp")
}
