/*
 * Gson type token that keeps the generic type List<CardTutorial> for deserialization.
 */
package me.selledex.uc.module.home

import com.google.gson.reflect.TypeToken
import me.selledex.uc.model.CardTutorial

class CardTutorialListToken: TypeToken<List<CardTutorial>>()
