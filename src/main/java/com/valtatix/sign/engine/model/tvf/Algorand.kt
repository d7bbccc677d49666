package com.valtatix.sign.engine.model.tvf

/** One byte as its eight bits, most significant first. */
fun a(byte: Byte): Any = (byte.toInt() and 0xff).toString(2).padStart(8, '0')
