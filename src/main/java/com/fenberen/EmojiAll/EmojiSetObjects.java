/*
 * Thirty Objects emoji in a static array; the entries are strings because many emoji need two
 * UTF-16 chars.
 */
package com.fenberen.EmojiAll;

/**
 * The emoji of the Objects tab, in grid order.
 */
public final class EmojiSetObjects {
	public static final String[] emojis = {
			"⌚", "📱", "💻", "📷", "📺", "📻", "⏰", "⌛", "💡", "🔦",
			"💰", "💳", "💎", "🔧", "🔨", "🔑", "🔒", "📦", "📚", "📌",
			"🎁", "🎈", "🎸", "⚽", "🏆", "🍎", "🍕", "☕", "🎂", "✂️"};
}
