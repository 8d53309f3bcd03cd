/*
 * Declares the CprPackageBuyTask class, which has no members or state.
 */
package com.torsaro.media.component.cpr.buy.task

class CprPackageBuyTask {
}
