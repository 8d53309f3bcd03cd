/*
 * Declares a response class with no properties or members.
 */
package com.torsaro.media.component.cpr.industry.data.model.response

class RspIndustry
