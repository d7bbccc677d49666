package com.valtatix.android.verify.model

import com.valtatix.android.internal.common.model.Validation

/** Where a request came from, as the verify server attested it. */
data class VerifyContext(val id: Long, val origin: String, val validation: Validation, val verifyUrl: String, val isScam: Boolean?)
