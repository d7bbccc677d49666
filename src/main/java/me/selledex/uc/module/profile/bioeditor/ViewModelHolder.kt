package me.selledex.uc.module.profile.bioeditor

/**
 * BioEditorViewModel implements both properties by returning itself.
 */
interface ViewModelHolder {
    val primaryViewModel: BioEditorViewModel
    val secondaryViewModel: BioEditorViewModel
}
