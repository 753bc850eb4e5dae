/*
 * Holds a play button's label and flags for playability, entitlement, login and loading.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel

data class PlayButtonData(val title: String,
                          val assetIsPlayable: Boolean,
                          val entitledToAsset: Boolean,
                          val needLogin: Boolean,
                          val isLoading: Boolean = false)
