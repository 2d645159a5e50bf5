// Stand-in for the animation player's shared empty array (the player is not served by any registry).
package player

val EmptyFloats = FloatArray(0)
