/*
 * Thirty Symbols emoji; some entries, such as the first, are several chars long, so count strings,
 * not chars.
 */
package com.fenberen.EmojiAll;

/**
 * The emoji of the Symbols tab, in grid order.
 */
public final class EmojiSetSymbols {
	public static final String[] emojis = {
			"❤️", "💛", "💚", "💙", "💜", "💔", "💕", "💯", "✅", "❌",
			"❓", "❗", "➕", "➖", "➗", "🔴", "🔵", "⚪", "⚫", "🔺",
			"🔻", "💲", "♻️", "⚠️", "🚫", "♈", "♉", "♊", "☯️", "☮️"};
}
