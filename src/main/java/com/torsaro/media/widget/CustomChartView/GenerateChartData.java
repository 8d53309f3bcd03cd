/*
 * Declares an empty class with no fields or methods.
 */
package com.torsaro.media.widget.CustomChartView;

public class GenerateChartData {
}
