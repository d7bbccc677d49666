package com.zendetor.connect

import android.content.Context
import com.connect.common.IConnectAdapter
import com.zendetor.base.Env
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo

/** Sets up the SDK for a chain and holds the adapters wallets connect through. */
object ParticleConnect {
    private var adapters: List<IConnectAdapter> = emptyList()

    fun init(context: Context, env: Env, chainInfo: ChainInfo, adapters: () -> List<IConnectAdapter>) {
        ParticleNetwork.init(context, env, chainInfo)
        this.adapters = adapters()
    }

    fun getAdapters(): List<IConnectAdapter> = adapters
}
