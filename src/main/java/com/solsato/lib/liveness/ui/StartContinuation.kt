package com.solsato.lib.liveness.ui
