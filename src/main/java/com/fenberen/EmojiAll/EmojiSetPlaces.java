/*
 * Thirty Places emoji; passed to EmojiGridAdapter, the array's length gives a grid of thirty
 * cells.
 */
package com.fenberen.EmojiAll;

/**
 * The emoji of the Places tab, in grid order.
 */
public final class EmojiSetPlaces {
	public static final String[] emojis = {
			"🚗", "🚕", "🚙", "🚌", "🚓", "🚑", "🚒", "🚚", "🚜", "🚲",
			"🚨", "🚀", "🚁", "⛵", "🚢", "⚓", "🏠", "🏢", "🏥", "🏦",
			"🏨", "🏫", "⛪", "🗽", "🗼", "🏰", "🎡", "⛺", "🌋", "🌉"};
}
