/*
 * Builds a GradientDrawable from XML attributes and installs it as the view's background. The
 * attributes set the shape, the corner radii, two or three gradient colors, the orientation, the
 * gradient type and an optional dashed stroke. All styling happens in the constructor, and only
 * when attrs is non-null. A view created without attrs, or through the four-argument constructor,
 * keeps an unstyled viewDrawable that is not set as its background.
 */
package com.leon.android.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * 自定义带圆角角度，颜色的View
 */
class DrawableView : View {

    var viewDrawable = GradientDrawable()

    /**
     * JvmOverloads adds the one-, two- and three-argument constructors that layout inflation and
     * Java callers use.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableView)
            val gradientType = typedArray.getInt(R.styleable.DrawableView_android_type, GradientDrawable.LINEAR_GRADIENT)
            val shape = typedArray.getInt(R.styleable.DrawableView_android_shape, GradientDrawable.RECTANGLE)
            if (shape == GradientDrawable.RECTANGLE) {
                val radius = typedArray.getDimension(R.styleable.DrawableView_android_radius, 0f)
                // A positive uniform radius wins; the per-corner radii are read only when it is
                // zero or unset.
                if (radius > 0f) {
                    viewDrawable.cornerRadius = radius
                } else {
                    val topLeft = typedArray.getDimension(R.styleable.DrawableView_android_topLeftRadius, 0f)
                    val topRight = typedArray.getDimension(R.styleable.DrawableView_android_topRightRadius, 0f)
                    val bottomLeft = typedArray.getDimension(R.styleable.DrawableView_android_bottomLeftRadius, 0f)
                    val bottomRight = typedArray.getDimension(R.styleable.DrawableView_android_bottomRightRadius, 0f)
                    // cornerRadii takes x/y pairs clockwise from the top-left corner; with topLeft
                    // at 8 and the rest at 0, only the top-left corner is rounded.
                    viewDrawable.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
                }
            }

            val startColor = typedArray.getColor(R.styleable.DrawableView_android_startColor, Color.WHITE)
            val endColor = typedArray.getColor(R.styleable.DrawableView_android_endColor, Color.WHITE)
            val centerColor = typedArray.getColor(R.styleable.DrawableView_android_centerColor, Color.WHITE)
            // White is also the default, so an unset center color gives a two-stop gradient.
            if (centerColor != Color.WHITE) {
                viewDrawable.colors = intArrayOf(startColor, centerColor, endColor)
            } else {
                viewDrawable.colors = intArrayOf(startColor, endColor)
            }
            // The attribute is an index into the Orientation enum and must stay within its range;
            // the default of 0 selects TOP_BOTTOM.
            val gradientOrientation = GradientDrawable.Orientation.values()[typedArray.getInt(R.styleable.DrawableView_gradient_orientation, 0)]
            viewDrawable.orientation = gradientOrientation
            //GradientDrawable里提供了LINEAR_GRADIENT(线性渐变)、RADIAL_GRADIENT(放射性渐变)、SWEEP_GRADIENT(梯度渐变)
            viewDrawable.gradientType = gradientType
            viewDrawable.shape = shape
            val strokeWidth = typedArray.getDimension(R.styleable.DrawableView_strokeWidth, 0f)
            val strokeColor = typedArray.getColor(R.styleable.DrawableView_android_strokeColor, Color.TRANSPARENT)
            // A stroke needs both a non-transparent color and a positive width. The width is
            // truncated, so 2.7 becomes 2, and a dashWidth of 0 draws a solid line.
            if (strokeColor != Color.TRANSPARENT && strokeWidth > 0f) {
                val dashWidth = typedArray.getDimension(R.styleable.DrawableView_android_dashWidth, 0f)
                val dashGap = typedArray.getDimension(R.styleable.DrawableView_android_dashGap, 0f)
                viewDrawable.setStroke(strokeWidth.toInt(), strokeColor, dashWidth, dashGap)
            }

            background = viewDrawable
            // Recycled only after every attribute has been read, since a recycled TypedArray
            // cannot be used.
            typedArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {}
}
