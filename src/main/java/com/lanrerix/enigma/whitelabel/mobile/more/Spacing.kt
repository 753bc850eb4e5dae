/*
 * An item the adapter draws as a small spacing row with nothing bound.
 */
package com.lanrerix.enigma.whitelabel.mobile.more

class Spacing() : MoreItem
