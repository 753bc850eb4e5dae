package com.lanrerix.enigma.whitelabel.core.actions

/**
 * Interface for listening on season changed action.
 */
public interface ISeasonChangedListener {
    /**
     * Receives the number of the season that is now selected.
     */
    public fun onSeasonChanged(seasonNr: Int)
}
