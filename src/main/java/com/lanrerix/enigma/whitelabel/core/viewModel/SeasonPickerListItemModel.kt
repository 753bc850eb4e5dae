/*
 * Holds one season's number, its nullable episode list, and a mutable selection flag.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel

import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard

data class SeasonPickerListItemModel(val seasonNumber: Int, val episodes: List<ApiAssetCard>?,  var selected: Boolean = false)
