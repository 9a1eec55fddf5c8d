/*
 * Static array of thirty People emoji, read by index, so the order of the entries decides the
 * order of the cells.
 */
package com.fenberen.EmojiAll;

/**
 * The emoji of the People tab, in grid order.
 */
public final class EmojiSetPeople {
	public static final String[] emojis = {
			"😀", "😃", "😄", "😁", "😆", "😅", "😂", "🤣", "😊", "😇",
			"🙂", "🙃", "😉", "😌", "😍", "😘", "😋", "😜", "😎", "😏",
			"😒", "😔", "😢", "😭", "😡", "😱", "😴", "👍", "👏", "🙏"};
}
