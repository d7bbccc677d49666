package me.selledex.uc.module.chatRoom
