/*
 * Holds a ParticleApi as a public property and declares no methods.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.network.http.api.ParticleApi

class ParticleRepositoryImpl(val particleApi: ParticleApi)
