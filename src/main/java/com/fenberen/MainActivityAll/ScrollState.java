/*
 * HorizontalListView sets FLING back to IDLE on touch down and when its scroller finishes.
 */
package com.fenberen.MainActivityAll;

/**
 * What a HorizontalListView's scrolling is doing: nothing, following a finger, or flinging.
 */
enum ScrollState {
	IDLE, SCROLL, FLING
}
