package com.valtatix.modal.ui.model

/** What a paged list is loading: a fresh first page, or the next page. */
enum class LoadingState { REFRESH, APPEND }
