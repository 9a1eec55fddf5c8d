/*
 * Groups the state shared for word suggestions as plain public fields with no behaviour: pending
 * and seen words, per-language word lists keyed by string, a spell session, the host service, the
 * current suggestion and the settings.
 */
package com.fenberen.inflater;

import java.util.List;
import java.util.Set;

import com.techmach.keyboard.dictionaries.SpellSession;
import com.fenberen.mainservice.KeyboardHost;
import com.fenberen.settings.PreferenceStore;

public final class SuggestionState {
    public List<CharSequence> pendingWords;
    public Set<CharSequence> seenWords;
    public android.support.v4.util.ArrayMap<String, List<CharSequence>> wordsByLanguage;
    public SpellSession spellSession;
    public KeyboardHost service;
    public TextSuggestion suggestion;
    public PreferenceStore settings;
}
