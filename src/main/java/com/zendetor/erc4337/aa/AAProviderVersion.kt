/*
 * Names provider versions; nameValue is the dotted form, for example V2_0_0 gives "2.0.0".
 */
package com.zendetor.erc4337.aa

enum class AAProviderVersion(val nameValue: String) {
    V1_0_0("1.0.0"),
    V1_0_2("1.0.2"),
    V2_0_0("2.0.0")

}
