/*
 * Declares an empty final class with no fields or methods.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

public final class CameraFilterPlaceholder {}
