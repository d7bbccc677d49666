/*
 * Reads the PetConsumables parcelable under the key PARAM_CONSUMABLES. A null bundle throws,
 * because it is dereferenced directly.
 */
package me.selledex.uc.module.profile.roo;

import android.os.Bundle;

import me.selledex.uc.model.PetConsumables;

public final class PetConsumablesArgs {
  public static Object getConsumables(Bundle arguments) {
    return arguments.getParcelable("PARAM_CONSUMABLES", PetConsumables.class);
  }
}
