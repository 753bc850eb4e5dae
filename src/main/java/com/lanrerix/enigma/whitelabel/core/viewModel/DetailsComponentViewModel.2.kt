package com.lanrerix.enigma.whitelabel.core.viewModel

/**
 * Declared as Long so it can be passed without conversion wherever a Long interval is taken.
 */
private const val UPDATE_INTERVAL: Long = 10_000
