/*
 * Reads the extra_aura_system Serializable as an AuraSystem through the class-typed
 * getSerializableExtra, which needs API 33 or higher.
 */
package me.selledex.uc.module.aura;

import android.content.Intent;

import java.io.Serializable;

import me.selledex.uc.model.AuraSystem;

public final class AuraIntentExtras {
    public static Serializable getAuraSystem(Intent intent) {
        return intent.getSerializableExtra("extra_aura_system", AuraSystem.class);
    }
}
