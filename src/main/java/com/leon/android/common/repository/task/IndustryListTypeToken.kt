/*
 * Gson type token for a List of Industry, used when parsing cached industries.
 */
package com.leon.android.common.repository.task

import com.google.gson.reflect.TypeToken
import com.leon.android.common.bean.Industry

class IndustryListTypeToken : TypeToken<List<Industry>>()
