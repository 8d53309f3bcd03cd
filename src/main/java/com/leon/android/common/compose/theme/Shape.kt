/*
 * Supplies the rounded corner shapes for the login screen's Material theme.
 */
package com.leon.android.common.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * Small and medium components get 4dp corners; large ones get 19dp.
 */
val loginShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(19.dp)
)
