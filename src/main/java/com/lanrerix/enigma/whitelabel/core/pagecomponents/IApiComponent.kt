/*
 * Base type for page components, each identified by a string id.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

interface IApiComponent {
    val id: String
}
