/*
 * Holds a generated layout binding for the mutual-like activity as a read-only property.
 */
package me.selledex.uc.module.mutuallike

import me.selledex.uc.databinding.ActivityMutualLikeBinding

class MutualLikeBindingHolder(
    val binding: ActivityMutualLikeBinding
)
