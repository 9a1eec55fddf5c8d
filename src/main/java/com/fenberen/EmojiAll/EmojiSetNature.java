/*
 * Thirty Nature emoji in one public static String array, read directly by grid position.
 */
package com.fenberen.EmojiAll;

/**
 * The emoji of the Nature tab, in grid order.
 */
public final class EmojiSetNature {
	public static final String[] emojis = {
			"🐶", "🐱", "🐭", "🐰", "🦊", "🐻", "🐼", "🐨", "🐯", "🦁",
			"🐮", "🐷", "🐸", "🐵", "🐔", "🐧", "🐦", "🦉", "🐴", "🦄",
			"🐝", "🦋", "🐞", "🌵", "🌲", "🌴", "🍀", "🍁", "🌹", "🌻"};
}
