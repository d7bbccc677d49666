package com.zendetor.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Why a request failed. */
data class ErrorInfo(val message: String, val code: Int)

/** The outcome of a signature or a send: the signature, or the user operation hash. */
data class SignOutput(val signature: String?)

/** The answer of an asynchronous request. */
interface WebServiceCallback<T> {
    fun success(output: T)

    fun failure(errMsg: ErrorInfo)
}

/** An ERC-4337 user operation, as the bundler takes it; the owner's signature is set last. */
@Parcelize
data class UserOp(
    val sender: String,
    val nonce: String,
    val initCode: String,
    val callData: String,
    val callGasLimit: String,
    val verificationGasLimit: String,
    val preVerificationGas: String,
    val maxFeePerGas: String,
    val maxPriorityFeePerGas: String,
    val paymasterAndData: String,
    var signature: String,
) : Parcelable

/** A user operation prepared by a verifying paymaster, with the hash its owner signs. */
@Parcelize
data class VerifyingPaymaster(val userOp: UserOp, val userOpHash: String) : Parcelable

/** A user operation prepared for payment with a token, with the hash its owner signs. */
@Parcelize
data class VerifyingPaymasterToken(val userOp: UserOp, val userOpHash: String) : Parcelable

/** A token a fee can be paid in. */
@Parcelize
data class TokenInfo(
    val address: String,
    val symbol: String,
    val name: String?,
    val decimals: Int,
    val logoURI: String?,
) : Parcelable

/** One fee quote: the fee in the token's smallest unit and the owner's balance of it. */
@Parcelize
data class FeeQuote(val tokenInfo: TokenInfo, val fee: String, val balance: String) : Parcelable

/** The token paymaster's address and its quotes. */
@Parcelize
data class TokenPaymaster(val tokenPaymasterAddress: String, val feeQuotes: List<FeeQuote>) : Parcelable

/** The ways the fee of a batch of transactions can be paid; absent ways are null. */
@Parcelize
data class FeeQuotesResult(
    val verifyingPaymasterGasless: VerifyingPaymaster?,
    val verifyingPaymasterNative: VerifyingPaymaster?,
    val tokenPaymaster: TokenPaymaster?,
) : Parcelable
