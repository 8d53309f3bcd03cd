/*
 * Serializable request with neighborhood guids as one string, content time, slot conditions.
 */
package com.torsaro.media.ui.putin.entity

import java.io.Serializable

class NbhdRequest : Serializable {
  var nbhdGuids: String? = null
  var contentTime = 0
  var selectSlotRequest: SelectSlotRequest? = null
}
