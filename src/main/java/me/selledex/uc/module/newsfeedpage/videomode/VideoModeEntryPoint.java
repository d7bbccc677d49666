package me.selledex.uc.module.newsfeedpage.videomode;

/**
 * Marker only; generatedComponent() must return an implementation, or the attach-time casts fail.
 */
public interface VideoModeEntryPoint {
}
