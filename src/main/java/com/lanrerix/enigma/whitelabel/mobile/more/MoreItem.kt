/*
 * Marker type for rows of the more list; the adapter handles only MoreButton and Spacing.
 */
package com.lanrerix.enigma.whitelabel.mobile.more

interface MoreItem
