package com.fenberen.settings;

/** The settings that the suggestions' state holds (a type only: no member of it is called). */
public interface PreferenceStore {
}
