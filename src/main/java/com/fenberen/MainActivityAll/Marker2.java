/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package com.fenberen.MainActivityAll;

public interface Marker2 {
}
