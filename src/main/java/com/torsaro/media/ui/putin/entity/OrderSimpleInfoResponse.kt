/*
 * Response carrying only an integer guid, which defaults to zero.
 */
package com.torsaro.media.ui.putin.entity

class OrderSimpleInfoResponse {
  var guid = 0
}
