package me.selledex.uc.module.home.farcasterSigner;

/**
 * Injection entry point of the Farcaster signer dialog; it declares no members.
 */
public interface FarcasterSignerEntryPoint {
}
