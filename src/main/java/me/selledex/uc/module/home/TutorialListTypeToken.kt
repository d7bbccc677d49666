package me.selledex.uc.module.home

import com.google.gson.reflect.TypeToken
import me.selledex.uc.model.CardTutorial

/**
 * Gson [TypeToken] for a list of [CardTutorial].
 */
class TutorialListTypeToken : TypeToken<List<CardTutorial>>()
