package me.selledex.uc.module.dialog.reportnewsfeed

internal fun ReportNewsFeedDialog.handleUiCoroutine(uiEvent: UiEvent) {
    when(uiEvent) {
        UiEvent.ReportFailed -> dismiss()
        UiEvent.ReportSucceeded -> {
            // Success runs the optional callback before dismissing; failure only dismisses.
            onSuccessCallback?.action()
            dismiss()
        }
    }
}
