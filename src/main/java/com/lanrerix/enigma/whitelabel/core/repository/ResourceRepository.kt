/*
 * Resolves string and integer resource ids through the held Context's resources, so callers need
 * no Context of their own.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import android.content.Context

class ResourceRepository(val context: Context) : IResourceRepository {
    override fun getString(id: Int): String {
        return context.resources.getString(id)
    }
    override fun getInteger(id: Int): Int {
        return context.resources.getInteger(id)
    }

}
