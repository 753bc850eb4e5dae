/*
 * Declares an empty marker interface; implementing it adds no members.
 */
package com.lanrerix.enigma.whitelabel.core.di

interface Injectable
