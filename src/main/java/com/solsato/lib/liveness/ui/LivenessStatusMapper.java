/*
 * Builds two static tables that turn an enum constant's ordinal into a fixed case number, so code
 * can branch on FASServiceStatus or FASServiceStage values with an int switch. Both are filled
 * once during class initialization and this code never changes them afterwards. Status numbers run
 * from 1 to 15 and stage numbers from 1 to 6, in the order they are assigned, and any ordinal that
 * gets no assignment keeps the default 0.
 */
package com.solsato.lib.liveness.ui;

import com.solsato.enginelib.engine.FASServiceStage;
import com.solsato.enginelib.engine.FASServiceStatus;

/**
 * Ordinal lookup tables for switches over [FASServiceStatus] and [FASServiceStage].
 */
public abstract class LivenessStatusMapper {
    /**
     * Indexed by FASServiceStatus ordinal; for example, if Failed had ordinal 0, entry 0 would
     * hold 2.
     */
    public static final int[] $SwitchMap$com$authme$enginelib$engine$FASServiceStatus;
    public static final int[] $SwitchMap$com$authme$enginelib$engine$FASServiceStage;

    static {
        // Sized by values().length, so every ordinal of the enum as loaded is a valid index.
        int[] statusMap = new int[FASServiceStatus.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing from the enum at run time
            // raises NoSuchFieldError only for that entry, which stays 0, instead of failing class
            // initialization.
            statusMap[FASServiceStatus.Pass.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.NoFace.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.FaceNotAtCenter.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.FaceTooSmall.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.FaceTooLarge.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.NeedFaceToCamera.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.FaceMasked.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.NeedOpenMouth.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.NeedCloseMouth.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.NeedOpenEyes.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.NeedSmile.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.NeedMoreFrame.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.Error.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FASServiceStatus.None.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry has been written.
        $SwitchMap$com$authme$enginelib$engine$FASServiceStatus = statusMap;
        int[] stageMap = new int[FASServiceStage.values().length];
        try {
            stageMap[FASServiceStage.Passive.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[FASServiceStage.OpenMouth.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[FASServiceStage.CloseMouth.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[FASServiceStage.Smile.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[FASServiceStage.FaceScale.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[FASServiceStage.Done.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$authme$enginelib$engine$FASServiceStage = stageMap;
    }
}
