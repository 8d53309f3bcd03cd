/*
 * Carries the optional package code used to query a customer's valid packages.
 */
package com.torsaro.media.component.cpr.bean

class ReqValidCustomerPackages(val packageInfoCode: String?)
