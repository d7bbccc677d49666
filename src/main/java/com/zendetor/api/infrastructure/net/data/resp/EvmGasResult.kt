package com.zendetor.api.infrastructure.net.data.resp

/** Suggested EIP-1559 fees at three speeds; fees per gas are in gwei. */
data class EvmGasResult(
    val low: GasFeeLevel,
    val medium: GasFeeLevel,
    val high: GasFeeLevel,
    val baseFee: String?
)

data class GasFeeLevel(
    val maxFeePerGas: String,
    val maxPriorityFeePerGas: String
)

/**
 * A swap quote: both amounts in their tokens' smallest units as decimal strings, the estimated gas
 * as a 0x-prefixed hex, and the address of the contract that performs the swap (the one an ERC-20
 * allowance must be given to).
 */
data class EvmQuote(
    val fromTokenAmount: String,
    val toTokenAmount: String,
    val estimatedGas: String,
    val provider: String
)

/** The transaction that performs a quoted swap. */
data class EvmSwapTx(
    val to: String,
    val data: String,
    val value: String?
)
