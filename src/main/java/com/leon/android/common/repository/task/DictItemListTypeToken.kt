/*
 * Gson type token that holds the generic List of DictItem type, so the element type survives
 * erasure.
 */
package com.leon.android.common.repository.task

import com.google.gson.reflect.TypeToken
import com.leon.android.common.bean.DictItem

class DictItemListTypeToken : TypeToken<List<DictItem>>()
