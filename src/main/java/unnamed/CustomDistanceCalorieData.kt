/*
 * A mutable distance and calorie pair, both starting at zero.
 */
package unnamed

data class CustomDistanceCalorieData(var distance: Float = 0f, var calorie: Float = 0f)
