package com.zendetor.gui.data.event

/** Posted on the EventBus when the NFT detail screen should close, e.g. after the NFT was sent. */
class FinishNftDetail
