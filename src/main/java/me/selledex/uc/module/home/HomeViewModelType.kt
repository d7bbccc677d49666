/*
 * Groups the home view model's inputs and outputs under one type.
 */
package me.selledex.uc.module.home

interface HomeViewModelType {
    val inputs: HomeViewModelInputs
    val outputs: HomeViewModelOutputs
}
