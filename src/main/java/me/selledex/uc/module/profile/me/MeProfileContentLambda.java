/*
 * Compose content function for the profile screen. It draws the aura card for a fixed AuraSystem,
 * and its click callback is made from the fragment and that system.
 */
package me.selledex.uc.module.profile.me;

import androidx.compose.foundation.z0;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.AuraSystem;
import me.selledex.uc.module.aura.AuraCard;

public final class MeProfileContentLambda implements Function2 {
   public final AuraSystem auraSystem;
   public final MeProfileFragment fragment;

   public MeProfileContentLambda(AuraSystem auraSystem, MeProfileFragment fragment) {
      super();
      this.auraSystem = auraSystem;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The second argument is an int bit set. composer.F receives bit 0 and whether the low two
      // bits differ from 2. For example, 3 gives F(1, true) and 2 gives F(0, false).
      int changed = (Integer) changedArg;
      if (composer.F(changed & 1, (changed & 3) != 2)) {
         MeProfileFragment fragment = this.fragment;
         boolean fragmentChanged = composer.O(fragment);
         AuraSystem auraSystem = this.auraSystem;
         // The non-short-circuit | runs composer.r even when composer.O already returned true.
         boolean anyChanged = fragmentChanged | composer.r(auraSystem);
         Object onClick = composer.M();
         // A new z0 is built and passed to composer.G only when a flag is true or composer.M
         // returned Composer.a.a. Otherwise the object from composer.M is used as the callback.
         if (anyChanged || onClick == Composer.a.a) {
            onClick = new z0(1, fragment, auraSystem);
            composer.G(onClick);
         }

         AuraCard.drawAuraCard(auraSystem, (Function0) onClick, composer, 0);
      } else {
         // Taken when composer.F returns false; no card is drawn on this path.
         composer.m();
      }

      return Unit.INSTANCE;
   }
}
