/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.torsaro.media.ui

class ComposeTest01
