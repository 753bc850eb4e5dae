/*
 * Declares adding and removing Resumable objects with something that keeps track of them.
 */
package com.lanrerix.enigma.whitelabel.core.utils

interface ResumeTracker {
    fun addResumable(resumable: Resumable)
    fun removeResumable(resumable: Resumable)
}
