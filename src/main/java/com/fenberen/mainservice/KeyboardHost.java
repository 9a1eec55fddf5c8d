package com.fenberen.mainservice;

/** The service that holds the suggestions' state (a type only: no member of it is called). */
public interface KeyboardHost {
}
