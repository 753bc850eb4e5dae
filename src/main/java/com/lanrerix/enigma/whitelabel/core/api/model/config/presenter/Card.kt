/*
 * Declares an empty marker interface; implementing types gain no members.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.presenter

interface Card
