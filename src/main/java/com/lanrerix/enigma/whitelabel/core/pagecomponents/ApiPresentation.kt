/*
 * Holds how a page component is shown and turns its raw strings into an AspectRatio and a Layout
 * value.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class ApiPresentation(
	val layout: String?,
	val imageAspectRatio: String?
) {
	val aspectRatio: AspectRatio
		get() = AspectRatio(imageAspectRatio)

	val parsedLayout: Layout
		get() = try {
			// Uppercasing with Locale.ENGLISH keeps "list" as "LIST" on every device locale. A
			// null layout becomes "", and valueOf throws on that string, giving UNKNOWN.
			Layout.valueOf(layout?.toUpperCase(Locale.ENGLISH) ?: "")
		} catch (ignored: Exception) {
			Layout.UNKNOWN
		}

	enum class Layout {
		CAROUSEL,
		GRID,
		LIST,
		UNKNOWN,
	}
}
