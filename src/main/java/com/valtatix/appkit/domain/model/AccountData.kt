package com.valtatix.appkit.domain.model

import com.valtatix.appkit.client.Modal

/** What the account screen shows: the address, the chains it is on and its identity if known. */
data class AccountData(val address: String, val chains: List<Modal.Model.Chain>, val identity: Identity? = null)

data class Identity(val name: String?, val avatar: String?)
