package com.zendetor.base.iaa

import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.VerifyingPaymaster

/** How a user operation's gas is paid. */
sealed class FeeMode

/** Paid in an ERC-20 token through the token paymaster, at the chosen quote. */
class FeeModeToken(val feeQuote: FeeQuote, val tokenPaymasterAddress: String) : FeeMode()

/** Sponsored; when no quote is given, one is fetched for the transactions. */
class FeeModeGasless(val verifyingPaymasterGasless: VerifyingPaymaster? = null) : FeeMode()

/** Paid in the chain's native currency; when no quote is given, one is fetched. */
class FeeModeNative(val verifyingPaymasterNative: VerifyingPaymaster? = null) : FeeMode()
