/*
 * Empty interface; the Hilt base fragment casts its generated component to it.
 */
package me.selledex.uc.module.profile.chattendency;

public interface ChatTendencyComponent {
}
