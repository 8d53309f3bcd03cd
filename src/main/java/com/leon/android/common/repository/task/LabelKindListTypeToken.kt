/*
 * Gson type token for a MutableList of LabelKind, used by the slot label loader.
 */
package com.leon.android.common.repository.task

import com.google.gson.reflect.TypeToken
import com.leon.android.common.bean.LabelKind

class LabelKindListTypeToken : TypeToken<MutableList<LabelKind>>()
