package me.selledex.uc.manager
