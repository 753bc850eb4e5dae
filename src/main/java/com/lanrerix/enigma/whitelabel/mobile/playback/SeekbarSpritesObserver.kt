package com.lanrerix.enigma.whitelabel.mobile.playback

/**
 * Holds the activity for the sprite observers; it has no behavior of its own.
 */
class SeekbarSpritesObserver(val activity : MobilePlaybackActivity) {

}
