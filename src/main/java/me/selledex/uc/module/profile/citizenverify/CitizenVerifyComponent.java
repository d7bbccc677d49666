/*
 * Empty interface that the Hilt base fragment casts its generated component to.
 */
package me.selledex.uc.module.profile.citizenverify;

public interface CitizenVerifyComponent {
}
