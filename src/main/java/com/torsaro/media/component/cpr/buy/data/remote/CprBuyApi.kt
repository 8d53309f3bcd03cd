/*
 * Declares the CprBuyApi interface, which has no members.
 */
package com.torsaro.media.component.cpr.buy.data.remote

interface CprBuyApi {

}
